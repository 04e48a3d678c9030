/*
 * Stand-in for Compose's RoundedCornerShape(dp) builder under GameScreen's name.
 */
package unnamed;

public final class CornerShapes {
    private CornerShapes() {
    }

    public static RoundedShape rounded(float radius) {
        return RoundedShapes.of(radius);
    }
}
