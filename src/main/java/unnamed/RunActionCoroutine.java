/*
 * runAction's work: the transform turns the snapshot into the current player, the follow-up
 * action runs (it may change the player further), then the player is saved. A failure shows as
 * the view model's error; busy is cleared and the clock resumes either way.
 */
package unnamed;

import java.io.IOException;

public final class RunActionCoroutine implements ConsentCallback {
    public final GameViewModel viewModel;
    public final Function0 action;
    public final Function1 transform;
    public final Player snapshot;
    public final Object continuation;

    public RunActionCoroutine(GameViewModel viewModel, Function0 action, Function1 transform, Player snapshot, Object continuation) {
        this.viewModel = viewModel;
        this.action = action;
        this.transform = transform;
        this.snapshot = snapshot;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object job) {
        GameViewModel viewModel = this.viewModel;
        try {
            viewModel.setPlayer((Player) this.transform.invoke(this.snapshot));
            this.action.invoke();
            viewModel.save();
        } catch (IOException failed) {
            viewModel.setErrorMessage(GameViewModel.SAVE_FAILED);
        } catch (RuntimeException failed) {
            viewModel.setErrorMessage(String.valueOf(failed.getMessage()));
        }
        viewModel.isBusy.setValue(Boolean.FALSE);
        viewModel.updateTimer();
        return Unit.INSTANCE;
    }
}
