/*
 * Drives the app's first launch through Robolectric with native graphics, so drawing produces real
 * pixels. After each step it idles the main looper, dumps the view tree as text and saves a PNG.
 * The test asserts on that text dump, which is why expected entries use the same quoting and # tag
 * format as describe.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tricosmos.arrowflow.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

// The start: launches MainActivity as a fresh install, prints what each screen shows and writes a
// screenshot of it under target/.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest {
    /**
     * Runs every task queued on the main looper so that posted UI updates are applied before the
     * screen is inspected.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The view tree: each view's text, tag and whether it is disabled, indented by depth.
    static String describe(View view, String indent) {
        StringBuilder out = new StringBuilder();
        String text = view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "";
        String tag = view.getTag() != null ? " #" + view.getTag() : "";
        // Views with neither text nor a tag print nothing, but their children are still walked one
        // level deeper.
        if (!text.isEmpty() || !tag.isEmpty()) {
            out.append(indent).append(view.getClass().getSimpleName()).append(' ').append(text).append(tag)
                    .append(view.isEnabled() ? "" : " (disabled)").append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(describe(((ViewGroup) view).getChildAt(i), indent + "  "));
            }
        }
        return out.toString();
    }

    static String show(MainActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        String screen = describe(root, "");
        System.out.println("== " + name + "\n" + screen);
        // The bitmap takes the decor view's laid-out size, so the activity must already be set up
        // and measured. Bitmap.createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs does nothing if the folder already exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return screen;
    }

    @Test
    public void startShowsHomeAndPlayOpensLevelOne() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        String home = show(activity, "start-home");
        // Texts appear quoted and tags with a leading #, matching what describe writes.
        for (String text : new String[] {"\"Arrow Flow\"", "\"Play\"", "\"Level 1\"", "\"Choose a level\"", "\"Themes \u00b7 Classic\"",
                "\"Achievements\"", "#settings", "#home-play"}) {
            assertTrue(text, home.contains(text));
        }
        // The click handler posts work, so the looper is idled again before the game screen is
        // read.
        activity.getWindow().getDecorView().findViewWithTag("home-play").performClick();
        idle();
        String game = show(activity, "start-game");
        View title = activity.getWindow().getDecorView().findViewWithTag("level-title");
        assertEquals("Level 1", ((TextView) title).getText().toString());
        assertTrue(game.contains("#board") && game.contains("#game-dock"));
    }
}
