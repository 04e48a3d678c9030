/*
 * Stand-in for Kotlin's three-argument function type (Function3), e.g. (scope, composer, changed)
 * for composable content with a receiver scope.
 */
package unnamed;

public interface Function3 {
    Object invoke(Object first, Object second, Object third);
}
