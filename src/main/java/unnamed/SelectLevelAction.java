/*
 * View-model actions with no argument: home (kind 1), pause (kind 2), and runAction follow-ups
 * that mark the hinted arrow (kind 3) or show the board afresh (kind 9).
 */
package unnamed;

public final class SelectLevelAction implements Function0 {
    public final GameViewModel viewModel;
    public final byte kind;

    public SelectLevelAction(GameViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
                this.viewModel.goHome();
                break;
            case 2:
                this.viewModel.setPaused(true);
                break;
            case 3:
                this.viewModel.showHint();
                break;
            default:
                this.viewModel.showBoard();
                break;
        }
        return Unit.INSTANCE;
    }
}
