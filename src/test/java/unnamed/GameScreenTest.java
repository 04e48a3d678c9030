/*
 * Plays the real app screens under Robolectric as a user would. When a test needs a save, it is
 * written first; the test then launches the app and presses Play. It taps board cells by touch,
 * clicks tagged buttons and advances the main looper's clock. The tests cover the stats line, the
 * clock, hints, undo, restart, the completion prompt, the interstitial gate and level numbering
 * past the shipped set. Native graphics mode lets the first test draw the screen into a bitmap and
 * count real arrow-colour pixels, and saved progress is checked by loading the storage again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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


import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameScreenTest extends AppTestBase {
    private static LocalStorage storage() {
        return new LocalStorage(new File(RuntimeEnvironment.getApplication().getFilesDir(), "ArrowFlow"), (byte) 6);
    }

    // Starts the app over the given save (a fresh install when null) and presses Play.
    private void play(Player saved) throws IOException {
        if (saved != null) {
            // The save is written before start, so the launched app begins from it.
            storage().save(saved);
        }
        start();
        click("home-play");
    }

    // A save at the built-in level n (1..20) with the given completed and perfect levels.
    private static Player at(int n, Set<Integer> completed, Set<Integer> perfect) throws IOException {
        // The shipped list is zero-based while level numbers start at 1.
        GridSolution level = GridSolution.readLevels(RuntimeEnvironment.getApplication().getAssets().open("levels.json")).get(n - 1);
        return Player.copy(new Player(level), null, null, completed, perfect, null, null, null, 115);
    }

    private void elapse(long millis) {
        // Unlike idle, this moves the clock forward and runs every task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private String text(String tag) {
        return ((TextView) view(tag)).getText().toString();
    }

    private int shown(View view, String text) {
        // Counts exact text matches across the whole tree, so a test can check that a message
        // appears once or has gone.
        int count = view instanceof TextView && ((TextView) view).getText().toString().equals(text) ? 1 : 0;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += shown(((ViewGroup) view).getChildAt(i), text);
        }
        return count;
    }

    // A tap on the board's cell (row, column).
    private void tap(int row, int column) {
        View board = view("board");
        // Cells are taken as square, board width over column count: with 5 columns on a 500-pixel
        // board a cell is 100, so row 0 column 2 is touched at (250, 50).
        float cell = board.getWidth() / (float) activity.viewModel.player().level.columns;
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // A down and an up at the same point and time make one tap at the cell's centre.
            board.dispatchTouchEvent(MotionEvent.obtain(now, now, action, (column + 0.5f) * cell, (row + 0.5f) * cell, 0));
        }
        idle();
    }

    // An order in which the level's arrows can be cleared, each once those before it have left.
    private static List<Integer> order(GridSolution level) {
        List<Integer> order = new ArrayList<>();
        Set<Integer> board = new HashSet<>();
        level.arrows.forEach(a -> board.add(a.id));
        while (!board.isEmpty()) {
            // Each round removes the first arrow whose path is clear of the arrows still standing;
            // orElseThrow fails if none is free.
            Arrow free = level.arrows.stream().filter(a -> board.contains(a.id) && level.arrowHasLine(a, board)).findFirst().orElseThrow();
            board.remove(free.id);
            order.add(free.id);
        }
        return order;
    }

    // Taps the arrows left on the board in a clearing order, as a player reading the board would.
    private void solve() {
        Player player = activity.viewModel.player();
        for (int id : order(player.level)) {
            Arrow arrow = player.level.arrows.stream().filter(a -> a.id == id).findFirst().orElseThrow();
            // The order is worked out from the full board, and arrows that already escaped are
            // skipped, so a part-played board can be finished; the player is read once before
            // tapping starts.
            if (player.attempt.remaining.contains(id)) {
                tap(arrow.row, arrow.column);
            }
        }
    }

    private int pixels(Bitmap bitmap, int argb) {
        // Counts only pixels equal to the exact ARGB value, with no tolerance.
        int count = 0;
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                count += bitmap.getPixel(x, y) == argb ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void playShowsTheBoardAndAClearArrowEscapes() throws IOException {
        play(null);
        assertEquals("Level 1", text("level-title"));
        // A fresh level 1 has five arrows, no time and no mistakes, and undo is off while nothing
        // has escaped.
        assertEquals("5 left    ·    0:00    ·    0 mistakes", text("game-stats"));
        assertFalse(view("undo").isEnabled());
        assertTrue(view("hint").isEnabled() && view("restart").isEnabled() && view("pause").isEnabled());
        assertEquals(1, shown(root, "Tap an arrow. It escapes when its path is clear."));
        // view fails the test if the ad slot is missing.
        view("ad-slot");
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Classic's arrow colours: up, down, right and left all stand on level 1.
        for (int color : new int[] {0xFFE4572E, 0xFF3E6FD8, 0xFF17A398, 0xFFF2A541}) {
            assertTrue(Integer.toHexString(color), pixels(bitmap, color) > 20);
        }

        // Cell (0,0) holds a free arrow, so it escapes and undo turns on; cell (0,1) then holds a
        // blocked one, which costs a mistake and shows the blocked message.
        tap(0, 0);
        assertTrue(text("game-stats").startsWith("4 left"));
        assertTrue(view("undo").isEnabled());

        tap(0, 1);
        assertTrue(text("game-stats").endsWith("1 mistakes"));
        assertEquals(1, shown(root, "That arrow is blocked."));
    }

    @Test
    public void clearingTheBoardPromptsTheNextLevel() throws IOException {
        play(null);
        // These five cells clear level 1 in an order the board allows, with no mistakes, which is
        // why the prompt says Perfect.
        for (int[] cell : new int[][] {{0, 2}, {0, 1}, {0, 0}, {2, 0}, {2, 1}}) {
            tap(cell[0], cell[1]);
        }
        assertFalse(view("hint").isEnabled());
        // The prompt appears only after the celebration pause.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CelebrationEffect.PAUSE_MS));
        assertEquals("Perfect!", text("prompt-title"));
        view("completion-confetti");
        assertTrue(storage().load().perfect.contains(1));
        view("next-level").performClick();
        idle();
        assertEquals("Level 2", text("level-title"));
        assertNull(root.findViewWithTag("completion-prompt"));
    }

    @Test
    public void clockRunsOnlyWhileMovesAreTracked() throws IOException {
        play(null);
        // The clock stays at zero before the first move and starts once an arrow is tapped.
        elapse(3000);
        assertTrue(text("game-stats").contains(" 0:00 "));
        tap(0, 0);
        elapse(3000);
        assertTrue(text("game-stats").contains(" 0:03 "));
        click("pause");
        assertEquals(1, shown(root, "Progress saved. The clock is paused."));
        // While the game is paused, five seconds pass without being counted.
        elapse(5000);
        assertTrue(text("game-stats").contains(" 0:03 "));
        click("continue");
        assertEquals(0, shown(root, "Progress saved. The clock is paused."));
        elapse(2000);
        // After continuing, two more seconds count, giving 5. Time spent on the home screen is not
        // added, and the saved attempt holds the same 5 seconds.
        click("home");
        elapse(5000);
        click("home-play");
        assertTrue(text("game-stats").contains(" 0:05 "));
        assertEquals(5, storage().load().attempt.elapsedMs / 1000);
    }

    @Test
    public void hintUndoAndRestartAfterConfirming() throws IOException {
        play(null);
        click("hint");
        // The second hint on the same board is not counted again; the history keys the full board,
        // ids 1 to 5, to one of arrows 1, 3 or 4.
        click("hint");
        assertEquals(1, storage().load().attempt.hints);
        Integer hinted = storage().load().attempt.hintHistory.get("1,2,3,4,5");
        assertTrue(Set.of(1, 3, 4).contains(hinted));
        assertEquals(hinted, activity.viewModel.getLevelIndex());
        tap(0, 2);
        // Undoing the only escape restores five arrows and leaves the saved undo list empty.
        click("undo");
        assertTrue(text("game-stats").startsWith("5 left"));
        assertFalse(view("undo").isEnabled());
        assertEquals(List.of(), storage().load().attempt.undo);
        tap(0, 1);
        click("restart");
        // Restart asks first, and dismissing keeps the board, mistake included.
        assertEquals(1, shown(root, "This replaces your unfinished board. Completed levels and Perfect records stay saved."));
        click("dialog-dismiss");
        assertTrue(text("game-stats").endsWith(" 1 mistakes"));
        String token = activity.viewModel.player().attempt.token;
        click("restart");
        // Confirming starts level 1 over with no mistakes and a new attempt token.
        click("dialog-confirm");
        assertEquals("Level 1", text("level-title"));
        assertTrue(text("game-stats").endsWith(" 0 mistakes"));
        assertFalse(token.equals(storage().load().attempt.token));
    }

    @Test
    public void nextNonPerfectLevelPassesTheInterstitialGate() throws IOException {
        // Level 1 with 1 to 3 completed and only 2 perfect; clearing 1 perfectly leaves 3 as the
        // next level that is not perfect.
        play(at(1, Set.of(1, 2, 3), Set.of(2)));
        solve();
        elapse(CelebrationEffect.PAUSE_MS);
        // While the ad manager reports loading, the button leaves the prompt in place; once
        // loading ends, the same click moves on.
        activity.adManager.setLoading(true);
        click("next-non-perfect");
        view("completion-prompt");
        activity.adManager.setLoading(false);
        click("next-non-perfect");
        assertEquals("Level 3", text("level-title"));
    }

    // Levels 21 to 1000 reuse a shipped board under their own number; above 1000 they are generated.
    @Test
    public void pastTheShippedLevelsBoardsAreReusedThenGenerated() throws IOException {
        Set<Integer> completed = new HashSet<>();
        Set<Integer> perfect = new HashSet<>();
        // Levels 1 to 20 go into completed and 21 to 1000 into perfect; then every perfect level
        // is added to completed and 20 is removed, so 20 is the one not yet done.
        for (int n = 1; n <= 1000; n++) {
            (n > 20 ? perfect : completed).add(n);
        }
        completed.addAll(perfect);
        completed.remove(20);
        // Level 20 with one arrow left.
        Player start = at(20, completed, perfect);
        List<Integer> undo = order(start.level);
        // The last id of the clearing order is taken off the undo list and left as the only arrow
        // on the board.
        Attempt last = Attempt.copy(start.attempt, Set.of(undo.remove(undo.size() - 1)), undo, 0, 0, null, 0L, 249);
        play(Player.copy(start, null, last, null, null, null, null, null, 125));
        assertTrue(text("game-stats").startsWith("1 left"));
        solve();
        elapse(CelebrationEffect.PAUSE_MS);
        click("next-level");
        assertEquals("Level 21", text("level-title"));
        // Level 21 opens with five arrows on its board.
        assertTrue(text("game-stats").startsWith("5 left"));
        solve();
        elapse(CelebrationEffect.PAUSE_MS);
        // Although levels 1 to 19 are not perfect, the button opens 1001, past the perfect run
        // from 22 to 1000.
        click("next-non-perfect");
        assertEquals("Level 1001", text("level-title"));
        solve();
        elapse(CelebrationEffect.PAUSE_MS);
        assertEquals("Perfect!", text("prompt-title"));
        assertTrue(storage().load().completed.contains(1001));
    }
}
