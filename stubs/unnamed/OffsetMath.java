/*
 * Stand-in for Compose's Offset arithmetic: x in the high 32 bits, y in the low 32 bits, as floats.
 */
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static long subtract(long a, long b) {
        return pack(Float.intBitsToFloat((int) (a >> 32)) - Float.intBitsToFloat((int) (b >> 32)),
                Float.intBitsToFloat((int) a) - Float.intBitsToFloat((int) b));
    }
}
