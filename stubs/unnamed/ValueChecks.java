/*
 * Stand-in for Compose's Color(argb) packing: sRGB colours keep their ARGB in the high 32 bits.
 */
package unnamed;

public final class ValueChecks {
    private ValueChecks() {
    }

    public static long argbColor(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
