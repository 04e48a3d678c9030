/*
 * Stand-in for Kotlin's two-argument function type (Function2), e.g. composable content taking
 * (composer, changed) and restart blocks.
 */
package unnamed;

public interface Function2 {
    Object invoke(Object first, Object second);
}
