/*
 * Runs a puzzle in which arrows are tapped off a board: it keeps the current Player and observable
 * route, flag and mark states, and persists progress through LocalStorage. Commands such as
 * submitAnswer, undo, hint, level selection and settings go through runAction, which refuses while
 * busy or while an error shows, folds elapsed play time into a copy of the player, sets isBusy and
 * hands the action and its error callback to a coroutine. Play time is the attempt's stored
 * elapsedMs plus a live span from startTimeMillis, which updateTimer opens only when
 * getShouldTrackTime holds.
 */
package unnamed;

import android.app.Application;
import android.os.SystemClock;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GameViewModel extends BaseViewModel {
    /**
     * The player most recently written by save; it changes only after storage.save returns without
     * throwing.
     */
    public Player savedPlayer;
    public final AudioController audioController;
    /**
     * Holds the current Player; null until one is set, and runAction does nothing while it is
     * null.
     */
    public final MutableStateRef currentLevelFlow = GameScreensKt.createMutableState(null);
    public final MutableStateRef errorMessage;
    public final TimerState elapsedState;
    public final MutableStateRef isBusy;
    public final MutableStateRef isFirstLaunch;
    public final MutableStateRef isHinted;
    public final MutableStateRef isLocked;
    public final MutableStateRef isPaused;
    public final MutableStateRef isRunning;
    public final MutableStateRef isTutorialShown;
    public final MutableStateRef levelIndex;
    /**
     * Null until set; getLevels throws through GameScreensKt.throwUninitialized while it is still
     * null.
     */
    public ArrayList levels;
    public final MutableStateRef moveCount;
    public final MutableStateRef statusMessage;
    public boolean wasRunning;
    public final MutableStateRef screenRoute = GameScreensKt.createMutableState("home");
    public final MutableStateRef screen = this.screenRoute;
    public final LocalStorage storage;
    /**
     * elapsedRealtime at which the current uncounted play span began; null when no span is open.
     */
    public Long startTimeMillis;
    public TimerJob timerJob;
    public LevelGenerator levelGenerator;

    public GameViewModel(Application application) {
        super(application);
        this.isLocked = GameScreensKt.createMutableState(false);
        this.isBusy = GameScreensKt.createMutableState(false);
        this.errorMessage = GameScreensKt.createMutableState(null);
        this.isHinted = GameScreensKt.createMutableState(false);
        this.isTutorialShown = GameScreensKt.createMutableState(false);
        this.statusMessage = GameScreensKt.createMutableState("");
        this.moveCount = GameScreensKt.createMutableState(null);
        this.levelIndex = GameScreensKt.createMutableState(null);
        this.isRunning = GameScreensKt.createMutableState(false);
        this.isPaused = GameScreensKt.createMutableState(false);
        this.isFirstLaunch = GameScreensKt.createMutableState(true);
        this.elapsedState = new TimerState(0L);
        this.storage = new LocalStorage(new File(application.getFilesDir(), "ArrowFlow"), (byte) 6);
        this.audioController = new AudioController(application);
        loadLevels();
        CoroutineUtils.launch(ViewModelScope.get(this), null, new StartupCoroutine(this, null, (byte) 9), 3);
    }

    @Override
    public final void onCleared() {
        this.audioController.soundPool.release();
    }

    /**
     * Example: an attempt that stored 12000 ms plus a span opened 3000 ms ago gives 15000. No
     * player or attempt counts as 0 stored, and a negative span counts as 0.
     */
    public final long getElapsedMillis() {
        TimerState state = this.elapsedState;
        // Reads the elapsed state so that observers track it.
        Snapshots.readRecord(state.firstRecord, state);
        Player player = getCurrentLevel();
        long running = 0L;
        Attempt attempt;
        long elapsed;
        if (player != null && (attempt = player.attempt) != null) {
            elapsed = attempt.elapsedMs;
        } else {
            elapsed = 0L;
        }
        Long start = this.startTimeMillis;
        if (start != null) {
            long delta = SystemClock.elapsedRealtime() - start.longValue();
            if (delta >= 0L) {
                running = delta;
            }
        }
        return elapsed + running;
    }

    public final void setRunning(boolean running) {
        // Stopping folds the open span into the attempt through runAction, since updateTimer only
        // ever opens spans; the board is locked only if the route was game.
        if (!running) {
            if (!getIsBusy()) {
                ErrorReporter errorReporter = new ErrorReporter((byte) 5);
                runAction(new AchievementAction((byte) 16), errorReporter);
            }
            setLocked(GameScreensKt.objectsEqual((String) this.screenRoute.getValue(), "game"));
            this.audioController.stopAll();
        }
        this.isRunning.setValue(running);
        updateTimer();
    }

    public final boolean getShouldTrackTime() {
        // Time counts only while running, on the game route, unlocked, unpaused, error-free and
        // with a non-empty undo list, so a fresh attempt's clock waits for its first recorded
        // move.
        if ((Boolean) this.isRunning.getValue() && GameScreensKt.objectsEqual((String) this.screenRoute.getValue(), "game")
                && !getIsLocked() && !(Boolean) this.isPaused.getValue() && (String) this.errorMessage.getValue() == null) {
            Player currentLevel = getCurrentLevel();
            if (currentLevel != null) {
                Attempt attempt = currentLevel.attempt;
                if (attempt != null && !attempt.undo.isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }

    public final Integer getLevelIndex() {
        return (Integer) this.levelIndex.getValue();
    }

    public final boolean getIsBusy() {
        return (Boolean) this.isBusy.getValue();
    }

    public final List getLevels() {
        ArrayList levels = this.levels;
        if (levels == null) {
            GameScreensKt.throwUninitialized("levels");
            throw null;
        }
        return levels;
    }

    public final boolean getIsLocked() {
        return (Boolean) this.isLocked.getValue();
    }

    public final Player getCurrentLevel() {
        return (Player) this.currentLevelFlow.getValue();
    }

    public final void loadLevels() {
        // Resetting the first-launch flag and the error before launching lets a retry after a
        // failed load start from a clean state.
        this.isFirstLaunch.setValue(Boolean.TRUE);
        setErrorMessage(null);
        CoroutineUtils.launch(ViewModelScope.get(this), null, new LoadLevelsCoroutine(this, null), 3);
    }

    public final void setPaused(boolean paused) {
        // Pausing saves the elapsed time the same way stopping does; unpausing only updates the
        // timer, which may open a new span.
        if (paused && !getIsBusy()) {
            ErrorReporter errorReporter = new ErrorReporter((byte) 8);
            runAction(new AchievementAction((byte) 16), errorReporter);
        }
        this.isPaused.setValue(paused);
        if (paused) {
            this.audioController.stopAll();
        }
        updateTimer();
    }

    public final void submitAnswer(String arrowId) {
        if (!getIsBusy() && (String) this.errorMessage.getValue() == null) {
            ErrorReporter errorReporter = new ErrorReporter((byte) 9);
            runAction(new SubmitAnswerAction(this, arrowId, (byte) 13), errorReporter);
        }
    }

    public final void toggleSound(boolean enabled) {
        if (getIsBusy()) {
            return;
        }
        ErrorReporter errorReporter = new ErrorReporter((byte) 10);
        runAction(new ToggleSoundAction(this, enabled, (byte) 0), errorReporter);
    }

    public final void selectLevel(int i) {
        Player currentLevel = getCurrentLevel();
        // Ids that isValidLevel rejects are ignored; the level number rides in the
        // DispatchingFunction passed as runAction's second argument.
        if (currentLevel != null && currentLevel.isValidLevel(i)) {
            DispatchingFunction dispatchingFunction = new DispatchingFunction(i, this, (byte) 1);
            runAction(new SelectLevelAction(this, (byte) 9), dispatchingFunction);
        }
    }

    public final void setLevelIndex(Integer index) {
        this.levelIndex.setValue(index);
    }

    public final void setErrorMessage(String message) {
        this.errorMessage.setValue(message);
    }

    public final void setMoveCount(Integer count) {
        this.moveCount.setValue(count);
    }

    public final void setLocked(boolean locked) {
        this.isLocked.setValue(locked);
    }

    public final void updateTimer() {
        // Opens a span only when time should be tracked and none is open; it never closes one, so
        // a span keeps counting until runAction or startOver clears startTimeMillis.
        if (getShouldTrackTime() && this.startTimeMillis == null) {
            this.startTimeMillis = SystemClock.elapsedRealtime();
        }
        if (this.timerJob != null) {
            this.timerJob.start();
        }
    }

    public final void runAction(Function0 actionFn, Function1 errorFn) {
        // Returns without effect while busy, while an error is shown, or when no player is loaded.
        if (!getIsBusy() && (String) this.errorMessage.getValue() == null) {
            Player currentLevel = getCurrentLevel();
            Player snapshot;
            if (currentLevel == null) {
                snapshot = null;
            } else {
                // The span is closed as soon as it is copied in, so it is not counted twice:
                // stored 12000 plus a 3000 ms span becomes a snapshot of 15000 with no span open.
                snapshot = Player.copy(currentLevel, null,
                        Attempt.copy(currentLevel.attempt, null, null, 0, 0, null, getElapsedMillis(), 191),
                        null, null, null, null, null, 125);
                this.startTimeMillis = null;
            }
            if (snapshot != null) {
                // isBusy is set before launching, which turns other commands into no-ops until it
                // is cleared.
                this.isBusy.setValue(Boolean.TRUE);
                CoroutineUtils.launch(ViewModelScope.get(this), null, new RunActionCoroutine(this, actionFn, errorFn, snapshot, null), 3);
            }
        }
    }

    // What the screens read: levelIndex is the hinted arrow's id, moveCount the id of the arrow
    // last tapped in a mistake, statusMessage the hint line's text ("" for guidance), and
    // errorMessage one of these texts or the message of a failed action.
    public static final String SAVE_FAILED = "Progress could not be saved.";
    public static final String LOAD_FAILED = "Progress could not be loaded.";
    public static final String RESTORED = "Restored from backup";

    public final Player player() {
        return getCurrentLevel();
    }

    public final boolean isBusy() {
        return getIsBusy();
    }

    // The pause dialog shows while the game is paused or was locked on leaving the app.
    public final boolean canShowDialog() {
        return (Boolean) this.isPaused.getValue() || getIsLocked();
    }

    // Home's Play: the next level once the current board is cleared, else back to the board.
    public final void play() {
        Player player = getCurrentLevel();
        // An empty remaining set means the board is cleared; if the following id is not a valid
        // level, Play just returns to the board.
        if (player != null && player.attempt.remaining.isEmpty() && player.isValidLevel(player.level.id + 1)) {
            selectLevel(player.level.id + 1);
        } else if (player != null) {
            navigate("game");
        }
    }

    public final void undo() {
        // Undo and hint differ only in the bytes given to SelectLevelAction and ErrorReporter;
        // those objects carry the behaviour.
        runAction(new SelectLevelAction(this, (byte) 9), new ErrorReporter((byte) 0));
    }

    public final void hint() {
        runAction(new SelectLevelAction(this, (byte) 3), new ErrorReporter((byte) 1));
    }

    // A fresh attempt at the current level.
    public final void restart() {
        Player player = getCurrentLevel();
        if (player != null) {
            selectLevel(player.level.id);
        }
    }

    public final void resume() {
        // Unlocking comes first because setLocked does not update the timer; setPaused's
        // updateTimer then sees the unlocked state and can reopen the span.
        setLocked(false);
        setPaused(false);
    }

    public final void nextLevel() {
        Player player = getCurrentLevel();
        if (player != null) {
            selectLevel(player.level.id + 1);
        }
    }

    public final void nextNonPerfectLevel() {
        Player player = getCurrentLevel();
        Integer next = player == null ? null : player.nextNonPerfectLevel();
        if (next != null) {
            selectLevel(next);
        }
    }

    public final void setTheme(String name) {
        // Theme, language and the two toggles below reuse the same action classes with different
        // byte tags and share ErrorReporter tag 10.
        runAction(new SubmitAnswerAction(this, name, (byte) 14), new ErrorReporter((byte) 10));
    }

    public final void setLanguage(String code) {
        runAction(new SubmitAnswerAction(this, code, (byte) 15), new ErrorReporter((byte) 10));
    }

    public final void toggleHaptics(boolean enabled) {
        runAction(new ToggleSoundAction(this, enabled, (byte) 1), new ErrorReporter((byte) 10));
    }

    public final void toggleReduceMotion(boolean enabled) {
        runAction(new ToggleSoundAction(this, enabled, (byte) 2), new ErrorReporter((byte) 10));
    }

    // Leaving the board saves the time played so far.
    public final void goHome() {
        if (!getIsBusy()) {
            runAction(new AchievementAction((byte) 16), new ErrorReporter((byte) 5));
        }
        // Navigation happens even while busy; only the time-saving action is skipped.
        navigate("home");
    }

    public final void navigate(String route) {
        this.screenRoute.setValue(route);
        // The timer is updated after the route changes so entering the game route can open a span.
        updateTimer();
    }

    // Deletes every save, backup and archive and starts over at level 1; fails when the fresh
    // save can't be written.
    public final void resetAllData() {
        this.storage.clear();
        startOver();
        // startOver reports a failed save only through errorMessage, so it is read back here,
        // cleared, and turned into an exception for the caller.
        if (SAVE_FAILED.equals(this.errorMessage.getValue())) {
            setErrorMessage(null);
            throw new IllegalStateException("Unable to reset local data.");
        }
    }

    // Moves an unreadable save aside and starts over at level 1.
    public final void archiveAndRestart() {
        try {
            this.storage.archive();
            startOver();
        } catch (IOException failed) {
            setErrorMessage(SAVE_FAILED);
        }
    }

    public final void retrySave() {
        try {
            save();
            // Clearing the error on success re-enables runAction; updateTimer runs on both
            // outcomes.
            setErrorMessage(null);
        } catch (IOException failed) {
            setErrorMessage(SAVE_FAILED);
        }
        updateTimer();
    }

    private void startOver() {
        // Cleared first so the old attempt's time is not added to the new one; getLevels throws if
        // levels are not loaded yet.
        this.startTimeMillis = null;
        setPlayer(new Player((GridSolution) getLevels().get(0)));
        clearMarks();
        this.screenRoute.setValue("home");
        retrySave();
    }

    final void save() throws IOException {
        Player player = getCurrentLevel();
        this.storage.save(player);
        // Assigned only after the write succeeds; an IOException leaves the previous savedPlayer.
        this.savedPlayer = player;
    }

    final void setPlayer(Player player) {
        this.currentLevelFlow.setValue(player);
    }

    final void setSettings(PlayerSettings settings) {
        setPlayer(Player.copy(getCurrentLevel(), null, null, null, null, null, settings, null, 95));
    }

    final void clearMarks() {
        // Marks reset to nothing hinted, no mistake arrow and an empty status line.
        setLevelIndex(null);
        this.isHinted.setValue(false);
        setMoveCount(null);
        this.statusMessage.setValue("");
    }

    // The board after a level change or undo: on screen, with no marks left from before.
    final void showBoard() {
        clearMarks();
        navigate("game");
    }

    // Marks the arrow the hint history names for the board as it stands.
    final void showHint() {
        // Needs a loaded player. The hint is looked up by a key built from the arrows still on the
        // board; no entry leaves isHinted false.
        Attempt attempt = getCurrentLevel().attempt;
        Integer hinted = attempt.hintHistory.get(ErrorReporter.boardKey(attempt.remaining));
        setLevelIndex(hinted);
        this.isHinted.setValue(hinted != null);
    }

    // A tap on an arrow still on the board: it escapes when its path to the edge is clear, else
    // it counts as a mistake. Clearing the board completes the level.
    final void answer(String id) {
        Player player = getCurrentLevel();
        Attempt attempt = player.attempt;
        int arrowId = Integer.parseInt(id);
        for (Arrow arrow : player.level.arrows) {
            // Taps on an unknown id or an arrow already removed change nothing.
            if (arrow.id != arrowId || !attempt.remaining.contains(arrowId)) {
                continue;
            }
            // The path check uses only the arrows still on the board.
            boolean escapes = player.level.arrowHasLine(arrow, attempt.remaining);
            ArrayList<Integer> undo = new ArrayList<>(attempt.undo);
            undo.add(arrowId);
            // An escape removes the id from remaining and passes the extended undo list; a mistake
            // adds one to mistakes and leaves the board as it was.
            Attempt next = escapes
                    ? Attempt.copy(attempt, SetHelpers.minus(attempt.remaining, List.of(arrowId)), undo, 0, 0, null, 0L, 249)
                    : Attempt.copy(attempt, null, null, attempt.mistakes + 1, 0, null, 0L, 247);
            setPlayer(player.withAttempt(next));
            // Marks are cleared before the mistake mark is set, so the new mark survives.
            clearMarks();
            if (!escapes) {
                setMoveCount(arrowId);
                this.statusMessage.setValue("That arrow is blocked.");
            }
            PlayerSettings settings = player.settings;
            // Settings come from the player before the tap. Tapping the last remaining arrow with
            // a clear path plays complete; a blocked arrow plays mistake.
            if (settings.sound) {
                this.audioController.play(!escapes ? "mistake" : next.remaining.isEmpty() ? "complete" : "escape");
            }
            if (settings.haptics) {
                this.audioController.vibrate(escapes ? 15L : 60L);
            }
        }
    }
}
