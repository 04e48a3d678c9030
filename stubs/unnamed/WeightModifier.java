/*
 * Stand-in for Compose's RowScope/ColumnScope weight element: a share of the free main-axis space.
 */
package unnamed;

import android.view.View;

public final class WeightModifier extends UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    void applyTo(View view, Spec spec) {
        spec.weight = weight;
    }
}
