/*
 * Stand-in for Compose's BoxWithConstraintsScope: the box's largest size in dp.
 */
package unnamed;

public final class ConstraintsScope {
    private final float maxWidth;
    private final float maxHeight;

    ConstraintsScope(float maxWidth, float maxHeight) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    public float getMaxWidth() {
        return maxWidth;
    }

    public float getMaxHeight() {
        return maxHeight;
    }
}
