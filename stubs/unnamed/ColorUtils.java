/*
 * Stand-in for Compose's Color.copy(alpha) under GameScreen's name.
 */
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.withAlpha(alpha, color);
    }
}
