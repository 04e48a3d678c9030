/*
 * The restart block of LevelsList (kind 0) and of ThemesScreen (kind 1): calls it again with the
 * arguments it holds.
 */
package unnamed;

/**
 * Holds the arguments and change flags of one panel call, so that the composer can run that call
 * again later with the same values. The kind chooses which composable is re-run. The second
 * argument of invoke is ignored.
 */
public final class PanelRestart implements Function2 {
    public final Player player;
    public final StringResources strings;
    public final Palette palette;
    public final Function1 onSelect;
    public final Function0 onDone;
    public final int changed;
    public final byte kind;

    public PanelRestart(Player player, StringResources strings, Palette palette, Function1 onSelect, Function0 onDone, int changed, byte kind) {
        this.player = player;
        this.strings = strings;
        this.palette = palette;
        this.onSelect = onSelect;
        this.onDone = onDone;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // Any kind other than 0, not only 1, goes to ThemesScreen.
        if (this.kind == 0) {
            // Bit 0 is ORed into the saved flags on every re-run, whatever the composer passes as
            // its second argument.
            GameScreensKt.LevelsList(player, strings, palette, onSelect, onDone, ui, changed | 1);
        } else {
            GameScreensKt.ThemesScreen(player, strings, palette, onSelect, onDone, ui, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
