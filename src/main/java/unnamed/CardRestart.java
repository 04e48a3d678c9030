/*
 * The restart block of ThemeHeader: calls it again with the arguments it holds.
 */
package unnamed;

public final class CardRestart implements Function2 {
    public final Palette palette;
    public final ComposableBlock content;
    public final int changed;
    public final byte kind;

    public CardRestart(Palette palette, ComposableBlock content, int changed, byte kind) {
        this.palette = palette;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // Setting bit 0 of changed makes ThemeHeader run its body again instead of skipping it;
        // palette and content are the ones from the call being restarted, and force is not read.
        GameScreensKt.ThemeHeader(palette, content, ui, changed | 1);
        return Unit.INSTANCE;
    }
}
