/*
 * The restart block of SectionButton: calls it again with the arguments it holds.
 */
package unnamed;

/**
 * Keeps the label, palette, tag and click handler of one SectionButton call so that the button can
 * be drawn again on its own.
 */
public final class SectionButtonRestart implements Function2 {
    public final String label;
    public final Palette palette;
    public final String tag;
    public final Function0 onClick;
    public final int changed;

    public SectionButtonRestart(String label, Palette palette, String tag, Function0 onClick, int changed) {
        this.label = label;
        this.palette = palette;
        this.tag = tag;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // The arguments go back in the order they were taken. changed | 1 turns 2 into 3 and
        // leaves 3 as 3.
        GameScreensKt.SectionButton(label, palette, tag, onClick, ui, changed | 1);
        return Unit.INSTANCE;
    }
}
