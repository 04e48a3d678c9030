/*
 * Stand-in for Kotlin's one-argument function type under the app's name ErrorFn (= OnClick = Function1).
 */
package unnamed;

public interface ErrorFn extends OnClick {
}
