/*
 * Checks the outline each shape variant builds for a 100 by 50 box at density 2. Vertical and
 * horizontal bleed push the rectangle 60 px past each edge on their own axis, which is 30 dp at
 * that density. The variant built from byte 2 keeps the plain box.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ShapeVariantTest {
    private static FloatRect outline(ShapeVariant shape) {
        // Packs the size as width bits in the high 32 bits and height bits in the low 32, giving
        // 100 by 50.
        long size = ((long) Float.floatToRawIntBits(100f) << 32) | Float.floatToRawIntBits(50f);
        return ((RectangleOutline) shape.createOutline(size, LayoutDirection.Ltr, () -> 2f)).rect;
    }

    @Test
    public void outlinesBleedThirtyDpOnTheirAxis() {
        assertEquals(new FloatRect(0f, -60f, 100f, 110f), outline(ShapeVariant.VERTICAL_BLEED));
        assertEquals(new FloatRect(-60f, 0f, 160f, 50f), outline(ShapeVariant.HORIZONTAL_BLEED));
        ShapeVariant rectangle = new ShapeVariant((byte) 2);
        assertEquals(new FloatRect(0f, 0f, 100f, 50f), outline(rectangle));
        assertEquals("RectangleShape", rectangle.toString());
    }
}
