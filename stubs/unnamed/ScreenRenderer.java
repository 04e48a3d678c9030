/*
 * Stand-in for the Kotlin function type of three arguments that DefaultProvider holds: the same
 * type as s50, whose d() runs invoke().
 */
package unnamed;

public interface ScreenRenderer extends s50 {
    Object invoke(Object first, Object second, Object third);

    @Override
    default Object d(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }
}
