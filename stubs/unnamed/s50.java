/*
 * Stand-in for Kotlin's three-argument function type (Function3) as the obfuscated code writes it:
 * d(scope, composer, changed) for composable content with a receiver scope.
 */
package unnamed;

public interface s50 {
    Object d(Object first, Object second, Object third);
}
