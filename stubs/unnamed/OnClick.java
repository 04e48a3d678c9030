/*
 * Stand-in for Kotlin's one-argument function type under the app's names (OnClick = ErrorFn):
 * implementations write invoke(), and g() (n50) runs it.
 */
package unnamed;

public interface OnClick extends n50 {
    Object invoke(Object arg);

    @Override
    default Object g(Object arg) {
        return invoke(arg);
    }
}
