/*
 * Stand-in for the library's entry returned by an ItemProvider.
 */
package unnamed;

public class ItemEntry {
}
