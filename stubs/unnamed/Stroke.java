/*
 * Stand-in for Compose's Stroke draw style: width in px and cap (0 butt, 1 round, 2 square);
 * miter, join and path effect are not drawn.
 */
package unnamed;

public final class Stroke {
    public final float width;
    public final int cap;

    public Stroke(float width, float miter, int cap, int join, int defaults) {
        this.width = width;
        this.cap = cap;
    }
}
