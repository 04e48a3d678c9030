/*
 * Stand-in for Compose's LayoutDirection type as ShapeVariant names it (nf0 is the enum).
 */
package unnamed;

public interface LayoutDir {
}
