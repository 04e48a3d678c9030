/*
 * Stand-in for Kotlin stdlib's range helpers: coerceIn.
 */
package unnamed;

public final class MathUtil {
    private MathUtil() {
    }

    public static int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return Math.max(minimum, Math.min(maximum, value));
    }
}
