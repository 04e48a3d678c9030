/*
 * Stand-in for Compose's fillMaxWidth/fillMaxHeight/fillMaxSize element.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class FillSpec extends UiModifier {
    final boolean width;
    final boolean height;

    FillSpec(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Compose's fill modifiers also take a fraction, but here a fill is always full.
     */
    @Override
    void applyTo(View view, Spec spec) {
        if (width) {
            spec.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (height) {
            spec.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }
}
