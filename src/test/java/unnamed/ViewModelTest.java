/*
 * Runs the game view model on the app under Robolectric, idling the main looper after each step so
 * that async work completes. The first test taps a blocked arrow and then a clear one. It checks
 * mistakes, haptics, the tone, the remaining and undo state, and that the player saved to disk
 * equals the one in memory. The second test builds level 1001 twice from the same player and
 * checks that the results match, differ from every preset and can be cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {
    // Level 1 (3x3): 1 up (0,0) clear, 2 right (0,1) blocked by 3, 3 down (0,2) clear, 4 left (2,0)
    // clear, 5 left (2,1) blocked by 4.
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles once so the model's initial loading has finished before any tap.
     */
    static GameViewModel start() {
        GameViewModel vm = new GameViewModel(RuntimeEnvironment.getApplication());
        idle();
        return vm;
    }

    /**
     * Each id is submitted as text and followed by an idle, so the taps apply one at a time.
     */
    static GameViewModel tap(GameViewModel vm, int... ids) {
        for (int id : ids) {
            vm.submitAnswer(String.valueOf(id));
            idle();
        }
        return vm;
    }

    static File folder() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "ArrowFlow");
    }

    @Test
    public void tapEscapesOrCountsAMistakeWithHapticsAndIsSaved() {
        GameViewModel vm = tap(start(), 2);
        Attempt attempt = vm.player().attempt;
        assertEquals(1, attempt.mistakes);
        assertEquals(5, attempt.remaining.size());
        assertEquals(Integer.valueOf(2), vm.moveCount.getValue());
        // The mistake vibrates for 60 ms.
        assertEquals(60L, shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds());
        String tone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mistake.wav").getPath();
        assertTrue(shadowOf(vm.audioController.soundPool).wasPathPlayed(tone));
        tap(vm, 3);
        attempt = vm.player().attempt;
        // Arrow 3 is clear, so it leaves the board, is recorded for undo and clears the move
        // count.
        assertEquals(Set.of(1, 2, 4, 5), attempt.remaining);
        assertEquals(List.of(3), attempt.undo);
        assertNull(vm.moveCount.getValue());
        assertEquals(vm.player(), new LocalStorage(folder(), (byte) 6).load());
        assertFalse(vm.isBusy());
    }

    @Test
    public void levelAboveThousandIsGeneratedValidSolvableAndDeterministic() {
        GameViewModel vm = start();
        Set<Integer> run = IntStream.rangeClosed(1, 1000).boxed().collect(Collectors.toSet());
        // Marks levels 1 to 1000 in the copied player, so the next level is 1001.
        Player player = Player.copy(vm.player(), null, null, run, null, null, null, null, 123);
        Player first = (Player) new DispatchingFunction(1001, vm, (byte) 1).invoke(player);
        Player again = (Player) new DispatchingFunction(1001, vm, (byte) 1).invoke(player);
        assertEquals(first.level, again.level);
        assertEquals(1001, first.level.id);
        first.validate();
        // The generated arrows must not equal those of any preset.
        for (GridSolution preset : vm.levelGenerator.presets) {
            assertNotEquals(preset.arrows, first.level.arrows);
        }
        Set<Integer> board = new HashSet<>(first.attempt.remaining);
        // Repeatedly removes some arrow whose line is clear of the remaining ones. orElseThrow
        // fails the test if no arrow can move while some remain.
        while (!board.isEmpty()) {
            Arrow free = first.level.arrows.stream()
                    .filter(a -> board.contains(a.id) && first.level.arrowHasLine(a, board)).findFirst().orElseThrow();
            board.remove(free.id);
        }
    }
}
