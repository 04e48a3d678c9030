/*
 * Stand-in for the library's state object that DualStateHolder keeps two of.
 */
package unnamed;

public class HolderState {
}
