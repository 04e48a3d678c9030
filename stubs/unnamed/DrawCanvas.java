/*
 * Stand-in for Compose's Canvas composable: a view whose onDraw hands the draw block a draw scope
 * (zx). While the block reads animated values the view keeps drawing frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public final class DrawCanvas {
    private DrawCanvas() {
    }

    public static void draw(ap0 modifier, Function1 onDraw, Composer composer, int changed) {
        UiComposer ui = (UiComposer) composer;
        View view = new View(ui.context()) {
            @Override
            protected void onDraw(Canvas canvas) {
                kb0.read = false;
                nf0 direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? nf0.Rtl : nf0.Ltr;
                UiHost.reading = ui.host;
                try {
                    onDraw.invoke(new zx(canvas, getWidth(), getHeight(), direction, ui.density));
                } finally {
                    UiHost.reading = null;
                }
                if (kb0.read) {
                    postInvalidateOnAnimation();
                }
            }
        };
        ui.emit(view, modifier);
    }
}
