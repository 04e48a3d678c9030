package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.tricosmos.arrowflow.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest {
    private View root;

    @Before
    public void playLevelOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        idle();
        view("home-play").performClick();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(String tag) {
        View found = root.findViewWithTag(tag);
        assertNotNull(tag, found);
        return found;
    }

    private String text(String tag) {
        return ((TextView) view(tag)).getText().toString();
    }

    private int shown(View view, String text) {
        int count = view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shown(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }

    // Level 1 is 3 x 3; a tap on the board's cell (row, column).
    private void tap(int row, int column) {
        View board = view("board");
        float cell = board.getWidth() / 3f;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (column + 0.5f) * cell, (row + 0.5f) * cell, 0));
        }
        idle();
    }

    private int pixels(Bitmap bitmap, int argb) {
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                count += bitmap.getPixel(x, y) == argb ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void playShowsTheBoardAndAClearArrowEscapes() {
        assertEquals("Level 1", text("level-title"));
        assertEquals("5 left    ·    0:00    ·    0 mistakes", text("game-stats"));
        assertFalse(view("undo").isEnabled());
        assertTrue(view("hint").isEnabled() && view("restart").isEnabled() && view("pause").isEnabled());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Classic's arrow colours: up, down, right and left all stand on level 1.
        for (int color : new int[] {0xFFE4572E, 0xFF3E6FD8, 0xFF17A398, 0xFFF2A541}) {
            assertTrue(Integer.toHexString(color), pixels(bitmap, color) > 20);
        }

        tap(0, 0);
        assertTrue(text("game-stats").startsWith("4 left"));
        assertTrue(view("undo").isEnabled());

        tap(0, 1);
        assertTrue(text("game-stats").endsWith("1 mistakes"));
        assertEquals(1, shown(root, "That arrow is blocked."));
    }

    @Test
    public void pauseShowsItsDialogUntilContinue() {
        view("pause").performClick();
        idle();
        assertEquals(1, shown(root, "Progress saved. The clock is paused."));
        view("continue").performClick();
        idle();
        assertEquals(0, shown(root, "Progress saved. The clock is paused."));
    }

    @Test
    public void clearingTheBoardPromptsTheNextLevel() {
        for (int[] cell : new int[][] {{0, 2}, {0, 1}, {0, 0}, {2, 0}, {2, 1}}) {
            tap(cell[0], cell[1]);
        }
        assertFalse(view("hint").isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CelebrationEffect.PAUSE_MS));
        assertEquals("Perfect!", text("prompt-title"));
        view("next-level").performClick();
        idle();
        assertEquals("Level 2", text("level-title"));
        assertNull(root.findViewWithTag("completion-prompt"));
    }
}
