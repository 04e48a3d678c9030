/*
 * The restart block of SwitchRow: calls it again with the arguments it holds.
 */
package unnamed;

/**
 * Keeps the label, state and handler of one SwitchRow call so that the row can be drawn again on
 * its own.
 */
public final class SwitchRowRestart implements Function2 {
    public final String label;
    public final boolean checked;
    public final Function1 onCheckedChange;
    public final int changed;

    public SwitchRowRestart(String label, boolean checked, Function1 onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // The arguments go back unchanged. changed | 1 turns 0 into 1.
        GameScreensKt.SwitchRow(label, checked, onCheckedChange, ui, changed | 1);
        return Unit.INSTANCE;
    }
}
