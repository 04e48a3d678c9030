/*
 * Closes the open panel: the panel it was opened from (returnPanel) shows again, else none.
 */
package unnamed;

public final class TripleLambda implements Function0 {
    public final GameViewModel viewModel;
    public final MutableStateRef openPanel;
    public final MutableStateRef returnPanel;
    public final byte kind;

    public TripleLambda(GameViewModel viewModel, MutableStateRef openPanel, MutableStateRef returnPanel, byte kind) {
        this.viewModel = viewModel;
        this.openPanel = openPanel;
        this.returnPanel = returnPanel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.openPanel.setValue(this.returnPanel.getValue());
        this.returnPanel.setValue(null);
        return Unit.INSTANCE;
    }
}
