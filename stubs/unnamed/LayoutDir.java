/*
 * Stand-in for Compose's LayoutDirection type as ShapeVariant names it (LayoutDirection is the enum).
 */
package unnamed;

public interface LayoutDir {
}
