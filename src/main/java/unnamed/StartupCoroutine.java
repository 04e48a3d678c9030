/*
 * The view model's start-up block (kind 9): creates the timer that ticks the elapsed time.
 */
package unnamed;

public final class StartupCoroutine implements ConsentCallback {
    public final GameViewModel viewModel;
    public final Object continuation;
    public final byte kind;

    public StartupCoroutine(GameViewModel viewModel, Object continuation, byte kind) {
        this.viewModel = viewModel;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object job) {
        this.viewModel.timerJob = new TimerJob(this.viewModel);
        this.viewModel.updateTimer();
        return Unit.INSTANCE;
    }
}
