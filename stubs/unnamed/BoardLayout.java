/*
 * Stand-in for Compose's BoxWithConstraints: a FrameLayout whose content gets the box's inner size
 * (dp) as its constraints scope. The first pass takes the host's size; once laid out, a different
 * size is remembered and the content recomposes with it.
 */
package unnamed;

import android.widget.FrameLayout;

public final class BoardLayout {
    private BoardLayout() {
    }

    public static void boxWithConstraints(Modifier modifier, Alignments alignment, Function3 content, UiComposer composer, int changed, int defaults) {
        Object slot = composer.nextSlot();
        if (slot == Slots.EMPTY) {
            android.util.DisplayMetrics metrics = composer.context().getResources().getDisplayMetrics();
            slot = new float[] {metrics.widthPixels / composer.density, metrics.heightPixels / composer.density};
            composer.updateSlot(slot);
        }
        float[] size = (float[]) slot;
        FrameLayout box = new FrameLayout(composer.context());
        box.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            float width = (right - left - view.getPaddingLeft() - view.getPaddingRight()) / composer.density;
            float height = (bottom - top - view.getPaddingTop() - view.getPaddingBottom()) / composer.density;
            if (width != size[0] || height != size[1]) {
                size[0] = width;
                size[1] = height;
                composer.host.schedule();
            }
        });
        composer.push(box, new BoxPolicy(alignment));
        ComposableBlock.call(content, new ConstraintsScope(size[0], size[1]), composer, 0);
        composer.pop();
        composer.emit(box, modifier);
    }
}
