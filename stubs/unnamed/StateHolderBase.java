/*
 * Stand-in for the library's base of DualStateHolder.
 */
package unnamed;

public abstract class StateHolderBase {
}
