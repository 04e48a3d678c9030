/*
 * Stand-in for Compose's DrawScope over an android.graphics.Canvas: its size (packed floats), layout
 * direction and density, arcs and lines. Offsets and sizes pack x or width in the
 * high 32 bits and y or height in the low 32 bits, as floats.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class DrawScope implements DensityScale {
    final Canvas canvas;
    private final long size;
    private final LayoutDirection direction;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    DrawScope(Canvas canvas, float width, float height, LayoutDirection direction, float density) {
        this.canvas = canvas;
        this.size = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        this.direction = direction;
        this.density = density;
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public long getSize() {
        return size;
    }

    public LayoutDirection getLayoutDirection() {
        return direction;
    }

    @Override
    public float density() {
        return density;
    }

    /** A paint in color; a width of 0 or more strokes with that width and cap, -1 fills. */
    Paint paint(long color, float width, int cap) {
        paint.setColor(ColorValue.toArgb(color));
        paint.setStyle(width < 0 ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(Math.max(width, 0));
        paint.setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
        return paint;
    }

    /** Strokes an arc of the oval in the box at topLeft, from startAngle through sweepAngle (degrees). */
    public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, Stroke stroke) {
        float left = x(topLeft);
        float top = y(topLeft);
        canvas.drawArc(left, top, left + x(size), top + y(size), startAngle, sweepAngle, false, paint(color, stroke.width, stroke.cap));
    }

    public static void drawLine(DrawScope scope, long color, long start, long end, float strokeWidth, int cap, int defaults) {
        scope.canvas.drawLine(x(start), y(start), x(end), y(end), scope.paint(color, strokeWidth, cap));
    }
}
