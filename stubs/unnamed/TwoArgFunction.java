/*
 * Stand-in for Kotlin's two-argument function type (Function2), e.g. composable content taking
 * (composer, changed) and restart blocks.
 */
package unnamed;

public interface TwoArgFunction {
    Object invoke(Object first, Object second);
}
