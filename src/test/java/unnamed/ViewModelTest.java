package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Vibrator;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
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

    static GameViewModel start() {
        GameViewModel vm = new GameViewModel(RuntimeEnvironment.getApplication());
        idle();
        return vm;
    }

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
        assertEquals(60L, shadowOf(RuntimeEnvironment.getApplication().getSystemService(Vibrator.class)).getMilliseconds());
        String tone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mistake.wav").getPath();
        assertTrue(shadowOf(vm.audioController.soundPool).wasPathPlayed(tone));
        tap(vm, 3);
        attempt = vm.player().attempt;
        assertEquals(Set.of(1, 2, 4, 5), attempt.remaining);
        assertEquals(List.of(3), attempt.undo);
        assertNull(vm.moveCount.getValue());
        assertEquals(vm.player(), new LocalStorage(folder(), (byte) 6).load());
        assertFalse(vm.isBusy());
    }

    @Test
    public void undoPutsBackTheLastEscapedArrow() {
        GameViewModel vm = tap(start(), 3, 1);
        vm.undo();
        idle();
        assertEquals(Set.of(1, 2, 4, 5), vm.player().attempt.remaining);
        assertEquals(List.of(3), vm.player().attempt.undo);
    }

    @Test
    public void hintNamesAClearArrowOncePerBoard() {
        GameViewModel vm = start();
        vm.hint();
        idle();
        vm.hint();
        idle();
        Attempt attempt = vm.player().attempt;
        assertEquals(1, attempt.hints);
        assertEquals(Map.of("1,2,3,4,5", 1), attempt.hintHistory);
        assertEquals(Integer.valueOf(1), vm.getLevelIndex());
        vm.player().validate();
    }

    @Test
    public void clearingTheBoardCompletesTheLevelAndOpensTheNext() {
        GameViewModel vm = start();
        vm.selectLevel(2);
        idle();
        assertEquals(1, vm.player().level.id);
        tap(vm, 1, 3, 2, 4, 5);
        assertTrue(vm.player().completed.contains(1));
        assertTrue(vm.player().perfect.contains(1));
        vm.nextLevel();
        idle();
        assertEquals(2, vm.player().level.id);
        assertEquals("game", vm.screen.getValue());
        assertEquals(0, vm.player().attempt.undo.size());
    }

    @Test
    public void pauseStopsTheClockAndContinueResumesIt() {
        GameViewModel vm = start();
        vm.setRunning(true);
        vm.play();
        tap(vm, 3);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(vm.elapsedState.getLongValue() >= 2000L);
        vm.setPaused(true);
        idle();
        long saved = vm.player().attempt.elapsedMs;
        assertTrue(saved >= 3000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(saved, vm.getElapsedMillis());
        vm.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(vm.getElapsedMillis() >= saved + 2000L);
    }

    @Test
    public void levelAboveThousandIsGeneratedValidSolvableAndDeterministic() {
        GameViewModel vm = start();
        Set<Integer> run = IntStream.rangeClosed(1, 1000).boxed().collect(Collectors.toSet());
        Player player = Player.copy(vm.player(), null, null, run, null, null, null, null, 123);
        Player first = (Player) new DispatchingFunction(1001, vm, (byte) 1).invoke(player);
        Player again = (Player) new DispatchingFunction(1001, vm, (byte) 1).invoke(player);
        assertEquals(first.level, again.level);
        assertEquals(1001, first.level.id);
        first.validate();
        for (GridSolution preset : vm.coroutineJob.presets) {
            assertNotEquals(preset.arrows, first.level.arrows);
        }
        Set<Integer> board = new HashSet<>(first.attempt.remaining);
        while (!board.isEmpty()) {
            Arrow free = first.level.arrows.stream()
                    .filter(a -> board.contains(a.id) && first.level.arrowHasLine(a, board)).findFirst().orElseThrow();
            board.remove(free.id);
        }
    }

    @Test
    public void damagedSaveFallsBackToTheLastValidBackup() throws Exception {
        File folder = new File(folder(), "other");
        LocalStorage storage = new LocalStorage(folder, (byte) 2);
        GameViewModel vm = tap(start(), 3);
        Player older = vm.player();
        storage.save(older);
        storage.save(tap(vm, 1).player());
        assertEquals(vm.player(), storage.load());
        Files.writeString(new File(folder, "progress.json").toPath(), "{\"schema\":");
        assertEquals(older, storage.load());
        Files.writeString(new File(folder, "backup-1.json").toPath(), "[]");
        Files.writeString(new File(folder, "backup-2.json").toPath(), "");
        assertThrows(IllegalStateException.class, storage::load);
    }
}
