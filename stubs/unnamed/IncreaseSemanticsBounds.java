/*
 * Stand-in for the element the linear progress indicator adds to widen its semantics bounds; views
 * report their own bounds, so the renderer has nothing to apply for it.
 */
package unnamed;

import android.view.View;

public final class IncreaseSemanticsBounds {
    public static final UiModifier MODIFIER = new UiModifier() {
        @Override
        void applyTo(View view, Spec spec) {
        }
    };

    private IncreaseSemanticsBounds() {
    }
}
