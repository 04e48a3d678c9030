/*
 * Stand-in for Compose's IntSize: width in the high 32 bits, height in the low 32 bits (px).
 */
package unnamed;

public final class WindowSize {
    public static final WindowSize ZERO = new WindowSize(0, 0);

    public final long packed;

    public WindowSize(int width, int height) {
        this.packed = ((long) width << 32) | (height & 0xFFFFFFFFL);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WindowSize && ((WindowSize) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }
}
