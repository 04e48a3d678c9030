package unnamed;

import android.app.Application;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GameViewModel extends BaseViewModel {
    public Player savedPlayer;
    public final AudioController audioController;
    public final ky0 currentLevelFlow = GameScreensKt.createMutableState(null);
    public final ky0 errorMessage;
    public final TimerState elapsedState;
    public final ky0 isBusy;
    public final ky0 isFirstLaunch;
    public final ky0 isHinted;
    public final ky0 isLocked;
    public final ky0 isPaused;
    public final ky0 isRunning;
    public final ky0 isTutorialShown;
    public final ky0 levelIndex;
    public ArrayList levels;
    public final ky0 moveCount;
    public final ky0 playerName;
    public boolean wasRunning;
    public final ky0 screenRoute = GameScreensKt.createMutableState("home");
    public final LocalStorage storage;
    public Long startTimeMillis;
    public TimerJob timerJob;
    public CoroutineJob coroutineJob;

    public GameViewModel(Application application) {
        super(application);
        this.isLocked = GameScreensKt.createMutableState(false);
        this.isBusy = GameScreensKt.createMutableState(false);
        this.errorMessage = GameScreensKt.createMutableState(null);
        this.isHinted = GameScreensKt.createMutableState(false);
        this.isTutorialShown = GameScreensKt.createMutableState(false);
        this.playerName = GameScreensKt.createMutableState("");
        this.moveCount = GameScreensKt.createMutableState(null);
        this.levelIndex = GameScreensKt.createMutableState(null);
        this.isRunning = GameScreensKt.createMutableState(false);
        this.isPaused = GameScreensKt.createMutableState(false);
        this.isFirstLaunch = GameScreensKt.createMutableState(true);
        this.elapsedState = new TimerState(0L);
        this.storage = new LocalStorage(new File(application.getFilesDir(), "ArrowFlow"), (byte) 6);
        this.audioController = new AudioController(application);
        loadLevels();
        CoroutineUtils.launch(er3.q(this), null, new StartupCoroutine(this, null, (byte) 9), 3);
    }

    @Override
    public final void onCleared() {
        this.audioController.soundPool.release();
    }

    public final long getElapsedMillis() {
        TimerState state = this.elapsedState;
        // Reads the elapsed state so that observers track it.
        Snapshots.readRecord(state.firstRecord, state);
        Player player = getCurrentLevel();
        long running = 0L;
        Attempt attempt;
        long elapsed;
        if (player != null && (attempt = player.attempt) != null) {
            elapsed = attempt.elapsedMillis;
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

    public final void setRunning(boolean z) {
        if (!z) {
            if (!getIsBusy()) {
                ErrorReporter errorReporter = new ErrorReporter((byte) 5);
                runAction(new AchievementAction((byte) 16), errorReporter);
            }
            setLocked(GameScreensKt.areEqual((String) this.screenRoute.getValue(), "game"));
            this.audioController.stopAll();
        }
        this.isRunning.setValue(z);
        updateTimer();
    }

    public final boolean getShouldTrackTime() {
        if ((Boolean) this.isRunning.getValue() && GameScreensKt.areEqual((String) this.screenRoute.getValue(), "game")
                && !getIsLocked() && !(Boolean) this.isPaused.getValue() && (String) this.errorMessage.getValue() == null) {
            Player currentLevel = getCurrentLevel();
            if (currentLevel != null) {
                Attempt attempt = currentLevel.attempt;
                if (attempt != null && !attempt.moves.isEmpty()) {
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
        this.isFirstLaunch.setValue(Boolean.TRUE);
        setErrorMessage(null);
        CoroutineUtils.launch(er3.q(this), null, new LoadLevelsCoroutine(this, null), 3);
    }

    public final void setPaused(boolean z) {
        if (z && !getIsBusy()) {
            ErrorReporter errorReporter = new ErrorReporter((byte) 8);
            runAction(new AchievementAction((byte) 16), errorReporter);
        }
        this.isPaused.setValue(z);
        if (z) {
            this.audioController.stopAll();
        }
        updateTimer();
    }

    public final void submitAnswer(String str) {
        if (!getIsBusy() && (String) this.errorMessage.getValue() == null) {
            ErrorReporter errorReporter = new ErrorReporter((byte) 9);
            runAction(new SubmitAnswerAction(this, str, (byte) 13), errorReporter);
        }
    }

    public final void toggleSound(boolean z) {
        if (getIsBusy()) {
            return;
        }
        ErrorReporter errorReporter = new ErrorReporter((byte) 10);
        runAction(new ToggleSoundAction(this, z, (byte) 0), errorReporter);
    }

    public final void selectLevel(int i) {
        Player currentLevel = getCurrentLevel();
        if (currentLevel != null && currentLevel.isValidLevel(i)) {
            DispatchingFunction dispatchingFunction = new DispatchingFunction(i, this, (byte) 1);
            runAction(new SelectLevelAction(this, (byte) 9), dispatchingFunction);
        }
    }

    public final void setLevelIndex(Integer num) {
        this.levelIndex.setValue(num);
    }

    public final void setErrorMessage(String str) {
        this.errorMessage.setValue(str);
    }

    public final void setMoveCount(Integer num) {
        this.moveCount.setValue(num);
    }

    public final void setLocked(boolean z) {
        this.isLocked.setValue(z);
    }

    public final void updateTimer() {
        if (getShouldTrackTime() && this.startTimeMillis == null) {
            this.startTimeMillis = SystemClock.elapsedRealtime();
        }
    }

    public final void runAction(ActionFn actionFn, ErrorFn errorFn) {
        if (!getIsBusy() && (String) this.errorMessage.getValue() == null) {
            Player currentLevel = getCurrentLevel();
            Player snapshot;
            if (currentLevel == null) {
                snapshot = null;
            } else {
                snapshot = Player.copy(currentLevel, null,
                        Attempt.copy(currentLevel.attempt, null, null, 0, 0, null, getElapsedMillis(), 191),
                        null, null, null, null, null, 125);
                this.startTimeMillis = null;
            }
            if (snapshot != null) {
                this.isBusy.setValue(Boolean.TRUE);
                CoroutineUtils.launch(er3.q(this), null, new RunActionCoroutine(this, actionFn, errorFn, snapshot, null), 3);
            }
        }
    }
}
