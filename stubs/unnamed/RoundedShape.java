/*
 * Stand-in for Compose's RoundedCornerShape: one corner radius in dp for all corners.
 */
package unnamed;

public final class RoundedShape {
    public final float radius;

    public RoundedShape(float radius) {
        this.radius = radius;
    }
}
