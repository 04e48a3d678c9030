/*
 * Stand-in for Compose's float width/height pair.
 */
package unnamed;

public final class FloatSize {
    public final float width;
    public final float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
