/*
 * Stand-in for Compose's Box: a FrameLayout placing its content by the alignment.
 */
package unnamed;

import android.widget.FrameLayout;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static void box(ap0 modifier, Alignments alignment, s50 content, UiComposer composer, int changed, int defaults) {
        FrameLayout box = new FrameLayout(composer.context());
        composer.push(box, new BoxPolicy(alignment));
        ComposableBlock.call(content, null, composer, 0);
        composer.pop();
        composer.emit(box, modifier);
    }
}
