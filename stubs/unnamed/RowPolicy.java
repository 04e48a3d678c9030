/*
 * Stand-in for Compose's row measure policy: a horizontal LinearLayout.
 */
package unnamed;

import android.widget.LinearLayout;

public final class RowPolicy extends ColumnPolicy {
    RowPolicy(SpacedArrangement arrangement, Alignments alignment) {
        super(LinearLayout.HORIZONTAL, arrangement, alignment);
    }
}
