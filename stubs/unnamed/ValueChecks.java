/*
 * Stand-in for Guava's collection argument checks and Compose's Color(argb) packing: sRGB colours
 * keep their ARGB in the high 32 bits.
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

    public static long argbColor(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
