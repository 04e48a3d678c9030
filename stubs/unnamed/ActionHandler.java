/*
 * Stand-in for Kotlin's three-argument function type under the app's name: implementations write
 * render(), and invoke() (Function3) runs it.
 */
package unnamed;

public interface ActionHandler extends Function3 {
    Object render(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return render(first, second, third);
    }
}
