/*
 * Stand-in for Kotlin's one-argument function type under the app's name ErrorFn (= OnClick = n50).
 */
package unnamed;

public interface ErrorFn extends OnClick {
}
