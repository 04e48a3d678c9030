/*
 * Stand-in for the libraries' precondition and arithmetic helpers (Guava's checkArgument, Kotlin's
 * coerceIn).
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

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return Math.max(minimum, Math.min(maximum, value));
    }
}
