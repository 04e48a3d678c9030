/*
 * Stand-in for Kotlin's no-argument function type under the app's name: implementations write
 * invoke(), and a() (c50) runs it.
 */
package unnamed;

public interface ActionFn extends c50 {
    Object invoke();

    @Override
    default Object a() {
        return invoke();
    }
}
