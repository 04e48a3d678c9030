/*
 * Stand-in for Compose's Dp.compareTo.
 */
package unnamed;

public final class WidthUtils {
    private WidthUtils() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }
}
