/*
 * Checks FocusUtils in two ways. The first test maps focus-direction numbers 1 to 6 to Android's
 * View focus constants and back, with out-of-range input giving null. The second reads the
 * rectangle of a focused child in its ancestor's coordinates after a real layout pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FocusUtilsTest {
    @Test
    public void focusDirectionsMapToViewDirectionsAndBack() {
        // The index is the focus direction, and the values are View.FOCUS_FORWARD, FOCUS_BACKWARD,
        // FOCUS_LEFT, FOCUS_RIGHT, FOCUS_UP and FOCUS_DOWN; index 0 is unused.
        int[] view = {0, 2, 1, 17, 66, 33, 130};
        for (int direction = 1; direction <= 6; direction++) {
            assertEquals(view[direction], (int) FocusUtils.keyCodeToFocusDirection(direction));
            assertEquals(direction, FocusUtils.directionToFocusSearch(view[direction]).value);
        }
        assertNull(FocusUtils.keyCodeToFocusDirection(7));
        assertNull(FocusUtils.directionToFocusSearch(0));
    }

    @Test
    public void focusedRectIsOffsetFromTheAncestor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout ancestor = new FrameLayout(activity);
        View child = new View(activity);
        FrameLayout.LayoutParams childAt = new FrameLayout.LayoutParams(30, 40);
        childAt.setMargins(10, 20, 0, 0);
        ancestor.addView(child, childAt);
        FrameLayout.LayoutParams ancestorAt = new FrameLayout.LayoutParams(200, 200);
        ancestorAt.setMargins(7, 9, 0, 0);
        FrameLayout root = new FrameLayout(activity);
        root.addView(ancestor, ancestorAt);
        activity.setContentView(root);
        // The looper must run so that layout places the child before its rectangle is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The child sits at margin (10,20) with size 30 by 40, so its rect runs from 10,20 to
        // 40,60; the ancestor's own margin of (7,9) inside the root plays no part.
        assertEquals(new FloatRect(10f, 20f, 40f, 60f), FocusUtils.computeFocusedRectOffset(child, ancestor));
    }
}
