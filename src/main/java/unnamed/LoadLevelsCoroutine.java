/*
 * Loads the built-in levels (assets/levels.json), builds the generator with them as its presets,
 * and loads the saved player, or starts and saves a new one at level 1. Any failure shows as the
 * view model's error; loadLevels tries again. A new player that cannot be saved offers Retry save.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LoadLevelsCoroutine implements ConsentCallback {
    public final GameViewModel viewModel;
    public final Object continuation;

    public LoadLevelsCoroutine(GameViewModel viewModel, Object continuation) {
        this.viewModel = viewModel;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object job) {
        GameViewModel viewModel = this.viewModel;
        try {
            ArrayList<GridSolution> levels = GridSolution.readLevels(viewModel.getApplication().getAssets().open("levels.json"));
            viewModel.levels = levels;
            viewModel.levelGenerator = new LevelGenerator(levels);
            Player player = viewModel.storage.load();
            viewModel.setPlayer(player != null ? player : new Player(levels.get(0)));
            if (player == null) {
                viewModel.retrySave();
            }
            viewModel.savedPlayer = viewModel.getCurrentLevel();
            if (viewModel.storage.restored) {
                viewModel.setErrorMessage(GameViewModel.RESTORED);
            }
        } catch (IOException | RuntimeException failed) {
            viewModel.setErrorMessage(GameViewModel.LOAD_FAILED);
        }
        viewModel.isFirstLaunch.setValue(Boolean.FALSE);
        viewModel.updateTimer();
        return Unit.INSTANCE;
    }
}
