/*
 * The restart block of SwitchRow: calls it again with the arguments it holds.
 */
package unnamed;

public final class SwitchRowRestart implements TwoArgFunction {
    public final String label;
    public final boolean checked;
    public final ErrorFn onCheckedChange;
    public final int changed;

    public SwitchRowRestart(String label, boolean checked, ErrorFn onCheckedChange, int changed) {
        this.label = label;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        GameScreensKt.SwitchRow(label, checked, onCheckedChange, ui, changed | 1);
        return UnitValue.INSTANCE;
    }
}
