/*
 * Stand-in for Compose's GridCells.Adaptive: as many columns as fit cells of at least minSize dp.
 */
package unnamed;

public final class AdaptiveCells {
    final float minSize;

    public AdaptiveCells(float minSize) {
        this.minSize = minSize;
    }
}
