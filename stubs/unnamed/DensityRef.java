/*
 * Stand-in for Compose's Density value that LocalDensity provides.
 */
package unnamed;

public final class DensityRef implements DensityScale {
    private final float density;

    public DensityRef(float density) {
        this.density = density;
    }

    @Override
    public float density() {
        return density;
    }
}
