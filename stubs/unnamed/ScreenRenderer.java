/*
 * Stand-in for the Kotlin function type of three arguments that DefaultProvider holds.
 */
package unnamed;

public interface ScreenRenderer {
    Object invoke(Object first, Object second, Object third);
}
