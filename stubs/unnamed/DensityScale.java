/*
 * Stand-in for Compose's Density: pixels per dp.
 */
package unnamed;

public interface DensityScale {
    float density();

    default float toPx(float dp) {
        return dp * density();
    }
}
