/*
 * Produces rectangle outlines in three variants chosen by a byte. Variant 0 extends the rectangle
 * 30 density units past the top and bottom, variant 1 past the left and right, and any other
 * variant gives a plain rectangle of the given size. toString names only variant 2.
 */
package unnamed;

public final class ShapeVariant implements OutlineShape {
    public static final ShapeVariant VERTICAL_BLEED = new ShapeVariant((byte) 0);
    public static final ShapeVariant HORIZONTAL_BLEED = new ShapeVariant((byte) 1);

    /**
     * 0 and 1 are the shared constants; any other value takes the default branch in both methods.
     */
    public final byte type;

    public ShapeVariant(byte b) {
        this.type = b;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDir layoutDirection, DensityScale density) {
        // The size packs the width into the high 32 bits and the height into the low 32 bits.
        switch (this.type) {
            case 0:
                float bleed = density.toPx(30.0f);
                // For example, width 100, height 50 and toPx returning 60 give the rectangle (0,
                // -60, 100, 110).
                return new RectangleOutline(new FloatRect(0.0f, -bleed, Float.intBitsToFloat((int) (size >> 32)), bleed + Float.intBitsToFloat((int) (size & 4294967295L))));
            case 1:
                float bleed2 = density.toPx(30.0f);
                return new RectangleOutline(new FloatRect(-bleed2, 0.0f, bleed2 + Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) (size & 4294967295L))));
            default:
                // Covers byte 2 and any other non-0, non-1 value: a rectangle from offset 0 with
                // the packed size.
                return new RectangleOutline(RectUtil.fromOffsetAndSize(0L, size));
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
