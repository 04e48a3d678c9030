/*
 * Stand-in for Compose's Canvas composable under its obfuscated holder (cu1.b = DrawCanvas.draw).
 */
package unnamed;

public final class cu1 {
    private cu1() {
    }

    public static void b(ap0 modifier, n50 onDraw, p60 composer, int changed) {
        DrawCanvas.draw(modifier, onDraw, composer, changed);
    }
}
