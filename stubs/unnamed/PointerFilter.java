/*
 * Stand-in for Compose's pointer input filter: each touch of the view reaches filter as a
 * PointerChange; a Boolean true answer consumes it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class PointerFilter extends UiModifier {
    final Function1 filter;

    public PointerFilter(Function1 filter) {
        this.filter = filter;
    }

    @Override
    void applyTo(View view, Spec spec) {
        PointerChange[] last = new PointerChange[1];
        view.setOnTouchListener((touched, event) -> {
            long position = OffsetMath.pack(event.getX(), event.getY());
            int action = event.getActionMasked();
            PointerChange before = last[0];
            PointerChange change = new PointerChange(position, before != null ? before.position : position,
                    action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL, before != null && before.pressed);
            last[0] = change;
            change.consumed = Boolean.TRUE.equals(filter.invoke(change));
            return change.consumed;
        });
    }
}
