/*
 * Stand-in for Compose's Stroke draw style: width in px (v) and cap (0 butt, 1 round, 2 square);
 * miter, join and path effect are not drawn.
 */
package unnamed;

public final class ig1 {
    public final float v;
    public final int cap;

    public ig1(float width, float miter, int cap, int join, int defaults) {
        this.v = width;
        this.cap = cap;
    }
}
