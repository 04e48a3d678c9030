/*
 * Stand-in for Compose's Color: a packed colour (ARGB in the high 32 bits); 16L is Unspecified.
 */
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long TRANSPARENT = 0L;
    public static final long CONFETTI_LIGHT = ValueChecks.argbColor(0xFFFFFFFFL);
    public static final long CONFETTI_ALT = ValueChecks.argbColor(0xFF00FFFFL);
    public static final long BUTTON_CONTENT = UNSPECIFIED;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** The colour with its alpha replaced (0..1). */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(alpha, 1f)) * 255f);
        return ValueChecks.argbColor((a << 24) | (toArgb(color) & 0xFFFFFFL));
    }

    static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** 16L (Unspecified) and 0L (a default argument) mean no colour was given. */
    static boolean isSpecified(long color) {
        return color != UNSPECIFIED && color != 0L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorValue && ((ColorValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
