/*
 * Re-runs the game route (ProgressScreen) with its arguments, forcing its body.
 */
package unnamed;

/**
 * Restart block for the game route: when invoked with a composer, it calls
 * GameScreensKt.ProgressScreen again with the view model, strings, palette, ad manager, navigation
 * and close callbacks it captured at construction.
 */
public final class GameScreenRestart implements Function2 {
    public final GameViewModel viewModel;
    public final StringResources strings;
    public final Palette palette;
    public final AdManager adManager;
    public final Function1 onNavigate;
    public final Function0 onClose;
    public final int changed;
    public final byte kind;

    public GameScreenRestart(GameViewModel viewModel, StringResources strings, Palette palette, AdManager adManager, Function1 onNavigate,
            Function0 onClose, int changed, byte kind) {
        this.viewModel = viewModel;
        this.strings = strings;
        this.palette = palette;
        this.adManager = adManager;
        this.onNavigate = onNavigate;
        this.onClose = onClose;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The low bit of the stored changed flags is set on every re-run, so a stored 6 reaches
        // ProgressScreen as 7 and a stored 7 stays 7.
        GameScreensKt.ProgressScreen(viewModel, strings, palette, adManager, onNavigate, onClose, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
