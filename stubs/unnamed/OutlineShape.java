/*
 * Stand-in for Compose's Shape: the outline it has at a size (packed floats), layout direction and
 * density.
 */
package unnamed;

public interface OutlineShape {
    ShapeOutline createOutline(long size, LayoutDir layoutDirection, DensityScale density);
}
