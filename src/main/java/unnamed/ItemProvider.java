/*
 * Declares a lookup that returns the ItemEntry at an int index.
 */
package unnamed;

public interface ItemProvider {
    ItemEntry get(int index);
}
