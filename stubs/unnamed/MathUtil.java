/*
 * Stand-in for the libraries' precondition and arithmetic helpers.
 */
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
