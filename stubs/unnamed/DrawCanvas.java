/*
 * Stand-in for Compose's Canvas composable: a view whose onDraw hands the draw block a draw scope
 * (DrawScope). While the block reads animated values the view keeps drawing frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public final class DrawCanvas {
    private DrawCanvas() {
    }

    public static void draw(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        UiComposer ui = (UiComposer) composer;
        View view = new View(ui.context()) {
            @Override
            protected void onDraw(Canvas canvas) {
                TransitionAnimationState.read = false;
                LayoutDirection direction = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? LayoutDirection.Rtl : LayoutDirection.Ltr;
                UiHost.reading = ui.host;
                try {
                    onDraw.invoke(new DrawScope(canvas, getWidth(), getHeight(), direction, ui.density));
                } finally {
                    UiHost.reading = null;
                }
                if (TransitionAnimationState.read) {
                    postInvalidateOnAnimation();
                }
            }
        };
        ui.emit(view, modifier);
    }
}
