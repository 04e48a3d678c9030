/*
 * Stand-in for Compose's columnMeasurePolicy.
 */
package unnamed;

import android.widget.LinearLayout;

public class ColumnPolicies {
    ColumnPolicies() {
    }

    public static ColumnPolicy of(SpacedArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        // Composer and changed are ignored here, whereas Compose remembers the policy.
        return new ColumnPolicy(LinearLayout.VERTICAL, arrangement, alignment);
    }
}
