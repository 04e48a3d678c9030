/*
 * Launches MainActivity under Robolectric and keeps its controller, activity and decor view as
 * state that subclass tests share, so start must run before any other instance helper. After each
 * action the helpers drain the main looper, so work the action posted has run before the next
 * assertion. Views are found by tag. Arrows are tapped by sending their ids straight to the view
 * model, not by touch.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.tricosmos.arrowflow.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

// Drives the app from the start as a user would: launch, find views by tag, click, tap arrows.
abstract class AppTestBase {
    ActivityController<MainActivity> controller;
    MainActivity activity;
    View root;

    void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        root = activity.getWindow().getDecorView();
        idle();
    }

    /**
     * Runs the tasks already due on the main looper without moving the clock forward.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View view(String tag) {
        View found = root.findViewWithTag(tag);
        assertNotNull(tag, found);
        return found;
    }

    void click(String tag) {
        view(tag).performClick();
        idle();
    }

    boolean shows(String text) {
        return StartScreenTest.describe(root, "").contains("\"" + text + "\"");
    }

    void tap(int... ids) {
        for (int id : ids) {
            activity.viewModel.submitAnswer(String.valueOf(id));
            idle();
        }
    }

    /**
     * Depth-first: tests the view itself first, then returns the first match in child order, or
     * null when there is none.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
