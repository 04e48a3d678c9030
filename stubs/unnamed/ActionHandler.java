/*
 * Stand-in for Kotlin's three-argument function type under the app's name: implementations write
 * render(), and d() (s50) runs it.
 */
package unnamed;

public interface ActionHandler extends s50 {
    Object render(Object first, Object second, Object third);

    @Override
    default Object d(Object first, Object second, Object third) {
        return render(first, second, third);
    }
}
