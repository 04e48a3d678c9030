/*
 * Stand-in for Compose's LazyVerticalGrid (all items at once, in rows of as many equal cells as fit
 * the width) and the app's arrow icon (an arrow drawn pointing up, right, down or left).
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import java.util.Locale;

public final class GridHelpers {
    private GridHelpers() {
    }

    /**
     * LazyVerticalGrid applies state, contentPadding, flingBehavior, the scroll flag and
     * overscroll, but this stub ignores them, so contentPadding adds no inset here.
     */
    public static void lazyGrid(AdaptiveCells cells, Modifier modifier, Object state, Object contentPadding, SpacedArrangement vertical,
            SpacedArrangement horizontal, Object flingBehavior, boolean flag, Object overscroll, Function1 content, UiComposer composer,
            int changed, int defaults) {
        ViewGroup grid = grid(composer.context(), composer.px(cells.minSize), composer.px(horizontal != null ? horizontal.space : 0),
                composer.px(vertical != null ? vertical.space : 0));
        LazyLists.compose(content, grid, null, modifier, composer);
    }

    private static ViewGroup grid(Context context, int minCell, int columnGap, int rowGap) {
        return new ViewGroup(context) {
            private int columns = 1;
            private int cell;

            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                int width = MeasureSpec.getSize(widthSpec);
                columns = Math.max(1, (width + columnGap) / (minCell + columnGap));
                // All cells share one width, so the remainder of the division stays empty. For
                // example, width 1000, min 300 and gap 10 give 3 columns of 326 with 2 px left
                // over. Compose instead gives those pixels, one each, to the first cells.
                cell = (width - (columns - 1) * columnGap) / columns;
                int height = 0;
                int row = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    row = Math.max(row, child.getMeasuredHeight());
                    if (i % columns == columns - 1 || i == getChildCount() - 1) {
                        height += row + (i >= columns ? rowGap : 0);
                        row = 0;
                    }
                }
                setMeasuredDimension(width, resolveSize(height, heightSpec));
            }

            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                int y = 0;
                int row = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (i > 0 && i % columns == 0) {
                        y += row + rowGap;
                        row = 0;
                    }
                    int x = (i % columns) * (cell + columnGap);
                    child.layout(x, y, x + cell, y + child.getMeasuredHeight());
                    row = Math.max(row, child.getMeasuredHeight());
                }
            }
        };
    }

    /** An arrow in color; direction is an enum constant named up, right, down or left. */
    public static void arrowIcon(Object direction, long color, Modifier modifier, UiComposer composer, int changed) {
        String name = String.valueOf(direction).toLowerCase(Locale.ROOT);
        float degrees = name.equals("right") ? 90f : name.equals("down") ? 180f : name.equals("left") ? 270f : 0f;
        DrawCanvas.draw(modifier, scope -> {
            DrawScope draw = (DrawScope) scope;
            Canvas canvas = draw.canvas;
            float cx = DrawScope.x(draw.getSize()) / 2f;
            float cy = DrawScope.y(draw.getSize()) / 2f;
            float half = Math.min(cx, cy) * 0.6f;
            drawArrow(canvas, cx, cy, half, degrees, draw.paint(color, half / 3f, 1));
            return Unit.INSTANCE;
        }, composer, 0);
    }

    /** An arrow's shaft and head centred on (cx, cy), half long each way, turned degrees from up. */
    static void drawArrow(Canvas canvas, float cx, float cy, float half, float degrees, android.graphics.Paint paint) {
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        canvas.drawLine(cx, cy + half, cx, cy - half, paint);
        canvas.drawLine(cx - half * 0.6f, cy - half * 0.4f, cx, cy - half, paint);
        canvas.drawLine(cx + half * 0.6f, cy - half * 0.4f, cx, cy - half, paint);
        canvas.restore();
    }
}
