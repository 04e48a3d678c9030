/*
 * The restart block of SectionPanel: calls it again with the arguments it holds.
 */
package unnamed;

/**
 * Keeps the title, strings and onDone of one SectionPanel call so that the panel can be drawn
 * again.
 */
public final class SectionPanelRestart implements Function2 {
    public final byte kind;
    public final int changed;
    public final String title;
    public final StringResources strings;
    public final Function0 onDone;

    public SectionPanelRestart(byte kind, int changed, String title, StringResources strings, Function0 onDone) {
        this.kind = kind;
        this.changed = changed;
        this.title = title;
        this.strings = strings;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // The title, strings and onDone go back in SectionPanel's order. changed | 1 makes 8 into
        // 9.
        GameScreensKt.SectionPanel(title, strings, onDone, ui, changed | 1);
        return Unit.INSTANCE;
    }
}
