/*
 * Stand-in for Compose's Outline: the shape's area, here always a rectangle.
 */
package unnamed;

public abstract class ShapeOutline {
}
