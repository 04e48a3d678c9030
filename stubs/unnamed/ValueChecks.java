/*
 * Stand-in for Guava's collection argument checks.
 */
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static int checkNonNegative(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
