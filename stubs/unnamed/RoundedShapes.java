/*
 * Stand-in for Compose's RoundedCornerShape(dp) builder.
 */
package unnamed;

public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static RoundedShape of(float radius) {
        return new RoundedShape(radius);
    }
}
