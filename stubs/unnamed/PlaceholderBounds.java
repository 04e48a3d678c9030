/*
 * Stand-in for Compose's placeholder layout bounds: a box and the usage it was made for.
 */
package unnamed;

public final class PlaceholderBounds {
    public final IntBox bounds;
    public final String usage;

    public PlaceholderBounds(IntBox bounds, String usage) {
        this.bounds = bounds;
        this.usage = usage;
    }
}
