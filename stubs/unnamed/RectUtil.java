/*
 * Stand-in for Compose's Rect(offset, size) builder; both are packed floats (x or width high).
 */
package unnamed;

public final class RectUtil {
    private RectUtil() {
    }

    public static FloatRect fromOffsetAndSize(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new FloatRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }
}
