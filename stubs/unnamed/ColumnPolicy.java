/*
 * Stand-in for Compose's column measure policy: a vertical LinearLayout with the arrangement's gaps
 * and the alignment as gravity. RowPolicy is its horizontal form.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class ColumnPolicy {
    final int orientation;
    final SpacedArrangement arrangement;
    final int gravity;

    ColumnPolicy(int orientation, SpacedArrangement arrangement, Alignments alignment) {
        this.orientation = orientation;
        this.arrangement = arrangement;
        this.gravity = alignment != null ? alignment.gravity : 0;
    }

    ViewGroup create(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
        return layout;
    }
}
