/*
 * Re-runs the completion prompt (PlayPrompt) with its arguments, forcing its body.
 */
package unnamed;

/**
 * Stores PlayPrompt's arguments and change flags so that a later call can re-run the completion
 * prompt with exactly these values. The second argument of invoke is ignored.
 */
public final class PlayPromptRestart implements Function2 {
    public final GameViewModel viewModel;
    public final StringResources strings;
    public final Palette palette;
    public final AdManager adManager;
    public final boolean reduceMotion;
    public final int changed;
    public final byte kind;

    public PlayPromptRestart(GameViewModel viewModel, StringResources strings, Palette palette, AdManager adManager, boolean reduceMotion,
            int changed, byte kind) {
        this.viewModel = viewModel;
        this.strings = strings;
        this.palette = palette;
        this.adManager = adManager;
        this.reduceMotion = reduceMotion;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Bit 0 is ORed into the saved flags on each re-run, and the composer is the only value
        // taken from the call.
        GameScreensKt.PlayPrompt(viewModel, strings, palette, adManager, reduceMotion, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
