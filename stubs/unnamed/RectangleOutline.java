/*
 * Stand-in for Compose's Outline.Rectangle.
 */
package unnamed;

public final class RectangleOutline extends ShapeOutline {
    public final FloatRect rect;

    public RectangleOutline(FloatRect rect) {
        this.rect = rect;
    }
}
