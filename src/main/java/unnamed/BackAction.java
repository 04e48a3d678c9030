/*
 * Back: closes the open panel, else leaves the board for home.
 */
package unnamed;

public final class BackAction implements Function0 {
    public final Function0 closePanel;
    public final GameViewModel viewModel;
    public final StateRef openPanel;
    public final byte kind;

    /**
     * invoke returns Unit whichever branch ran, so callers get no sign of which one happened.
     */
    public BackAction(Function0 closePanel, GameViewModel viewModel, StateRef openPanel, byte kind) {
        this.closePanel = closePanel;
        this.viewModel = viewModel;
        this.openPanel = openPanel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // An open panel takes priority: back then only closes it and the player stays on the
        // board, so goHome is reached only when no panel is open.
        if (this.openPanel.getValue() != null) {
            this.closePanel.invoke();
        } else {
            this.viewModel.goHome();
        }
        return Unit.INSTANCE;
    }
}
