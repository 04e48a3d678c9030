/*
 * Stand-in for Kotlin's one-argument function type under the app's names (OnClick = ErrorFn =
 * Function1).
 */
package unnamed;

public interface OnClick extends Function1 {
}
