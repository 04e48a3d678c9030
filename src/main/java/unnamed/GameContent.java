/*
 * The game route's content inside its full-size box: the game screen, laid out in a box that hands
 * it its size (compact below 600 dp wide).
 */
package unnamed;

public final class GameContent implements Function3 {
    public final StringResources strings;
    public final Player player;
    public final Palette palette;
    public final GameViewModel viewModel;
    public final Function1 onNavigate;
    public final AdManager adManager;
    public final Function0 onRestart;

    public GameContent(StringResources strings, Player player, Palette palette, GameViewModel viewModel, Function1 onNavigate,
            AdManager adManager, Function0 onRestart) {
        this.strings = strings;
        this.player = player;
        this.palette = palette;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
        this.adManager = adManager;
        this.onRestart = onRestart;
    }

    @Override
    public Object invoke(Object boxScope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        BoardLayout.boxWithConstraints(Sizing.FILL_SIZE, null, ComposeUtils.composableLambda(-1102496283,
                new GameScreen(strings, player, palette, viewModel, onNavigate, adManager, onRestart), composer), composer, 6, 2);
        return Unit.INSTANCE;
    }
}
