/*
 * The restart block of HomeContent (kind 0 while no player is loaded, 1 after its body): calls it again with the arguments it holds.
 */
package unnamed;

public final class HomeRestart implements Function2 {
    public final GameViewModel viewModel;
    public final StringResources strings;
    public final Palette palette;
    public final Function1 onNavigate;
    public final int changed;
    public final byte kind;

    public HomeRestart(GameViewModel viewModel, StringResources strings, Palette palette, Function1 onNavigate, int changed, byte kind) {
        this.viewModel = viewModel;
        this.strings = strings;
        this.palette = palette;
        this.onNavigate = onNavigate;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        GameScreensKt.HomeContent(viewModel, strings, palette, onNavigate, ui, changed | 1);
        return Unit.INSTANCE;
    }
}
