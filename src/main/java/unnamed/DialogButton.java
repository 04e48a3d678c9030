/*
 * The pause dialog's buttons: Continue playing (kind 0) resumes the clock; Back to home (kind 1)
 * leaves the board, no longer paused.
 */
package unnamed;

public final class DialogButton implements Function2 {
    public final GameViewModel viewModel;
    public final StringResources strings;
    public final byte kind;

    public DialogButton(GameViewModel viewModel, StringResources strings, byte kind) {
        this.viewModel = viewModel;
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // goHome runs before resume only for kind 1; resume runs for every kind, so any kind other
        // than 1 just resumes.
        Function0 onClick = () -> {
            if (kind == 1) {
                viewModel.goHome();
            }
            viewModel.resume();
            return Unit.INSTANCE;
        };
        // Kind 0 gets the continue tag, renderer kind 6 and its own lambda key; every other kind
        // takes the pause-home tag, renderer kind 8 and the other key, though only kind 1 calls
        // goHome.
        Buttons.textButton(onClick, TestTags.tag(ModifierCompanion.INSTANCE, kind == 0 ? "continue" : "pause-home"), true, null, null, null,
                ComposeUtils.lambda(kind == 0 ? 1421036466 : 1421036467, new ButtonActionRenderer(strings, (byte) (kind == 0 ? 6 : 8)),
                        (UiComposer) composer), (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
