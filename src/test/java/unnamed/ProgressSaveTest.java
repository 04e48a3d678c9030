/*
 * Drives the app through AppTestBase's start, click, tap and idle, ends a run with stop and starts
 * again, then compares what the view model holds with what it held at stop. Two tests damage the
 * save: one truncates progress.json so the last backup is restored, and the other puts a plain
 * file where the folder belongs, so saving fails until the file is removed and a retry is
 * confirmed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.tricosmos.arrowflow.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Progress across app starts: each start is a new MainActivity after the last one stopped and was
// destroyed, over the same files folder.
@RunWith(RobolectricTestRunner.class)
public class ProgressSaveTest extends AppTestBase {
    /**
     * The save folder each start reads from; tests read a backup from it and overwrite files in
     * it.
     */
    final File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ArrowFlow");
    void stop() {
        controller.pause().stop();
        // Idling between stop and destroy lets work posted while stopping run before the activity
        // goes away.
        idle();
        controller.destroy();
    }

    @Test
    public void playedProgressIsRestoredOnTheNextStart() {
        start();
        click("settings");
        click("settings-themes");
        click("theme-Midnight");
        click("panel-done");
        activity.onBackPressed();
        idle();
        click("home-play");
        tap(1, 3, 2, 4, 5);
        // Waits out the celebration pause before asking for the next level.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CelebrationEffect.PAUSE_MS));
        click("next-level");
        // Level 2: 2 is blocked by 1 at first.
        tap(2, 1);
        click("hint");
        // Three seconds of main-looper time pass, and elapsedMs records them as at least 3000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        stop();
        Player played = activity.viewModel.player();
        assertEquals(2, played.level.id);
        assertEquals(Set.of(2, 3, 4, 5, 6), played.attempt.remaining);
        assertEquals(List.of(1), played.attempt.undo);
        // Tapping the blocked 2 and then 1 leaves 2 to 6 remaining and an undo list of [1]. The
        // hint history is keyed by the remaining ids joined with commas.
        assertEquals(Map.of("2,3,4,5,6", 2), played.attempt.hintHistory);
        assertTrue(played.attempt.elapsedMs >= 3000L);
        assertEquals(Set.of(1), played.perfect);
        assertEquals(Set.of(1), played.frequency.counted);
        assertEquals("Midnight", played.settings.theme);

        start();
        assertEquals(played, activity.viewModel.player());
        click("home-play");
        assertEquals("Level 2", ((TextView) view("level-title")).getText().toString());
        // The one mistake is the blocked tap on 2, and 0:03 is the elapsed time kept across the
        // restart.
        assertEquals("5 left    ·    0:03    ·    1 mistakes", ((TextView) view("game-stats")).getText().toString());
    }

    @Test
    public void damagedSaveRestartsFromTheLastValidBackupAndSaysSo() throws Exception {
        start();
        click("home-play");
        tap(3, 1);
        stop();
        // The backup is read before progress.json is cut to invalid JSON, so it can be compared
        // with what the next start restores.
        Player backup = LocalStorage.read(new JSONObject(Files.readString(new File(folder, "backup-1.json").toPath())));
        Files.writeString(new File(folder, "progress.json").toPath(), "{\"level\":");
        start();
        assertEquals(backup, activity.viewModel.player());
        assertTrue(shows("Restored from backup"));
        assertTrue(shows("The current save was damaged. The last valid backup was restored; your most recent move may need repeating."));
        click("dialog-confirm");
        click("home-play");
        tap(2);
        stop();
        start();
        assertFalse(shows("Restored from backup"));
        // Level 1 with 3 and 1 gone leaves 2, 4 and 5. Tapping 2 leaves 4 and 5, which are saved
        // and restored normally, so the notice does not come back.
        assertEquals(Set.of(4, 5), activity.viewModel.player().attempt.remaining);
    }

    @Test
    public void saveFolderThatCannotBeWrittenOffersRetrySave() throws Exception {
        // A plain file stands where the save folder should be.
        Files.writeString(folder.toPath(), "");
        start();
        assertTrue(shows("Progress could not be saved."));
        click("dialog-dismiss");
        click("home-play");
        tap(3);
        assertTrue(shows("Progress could not be saved."));
        click("dialog-confirm");
        assertTrue(shows("Retry save"));
        // Removing the plain file lets the folder be created, so the retry on the second confirm
        // succeeds.
        folder.delete();
        click("dialog-confirm");
        assertFalse(shows("Progress could not be saved."));
        stop();
        start();
        // The retried save kept the tap on 3.
        assertEquals(Set.of(1, 2, 4, 5), activity.viewModel.player().attempt.remaining);
    }
}
