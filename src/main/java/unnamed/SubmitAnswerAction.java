/*
 * runAction follow-ups that carry a string: a tap on the arrow with that id (kind 13), the theme
 * (kind 14) or the language code (kind 15).
 */
package unnamed;

public final class SubmitAnswerAction implements Function0 {
    public final GameViewModel viewModel;
    public final String value;
    public final byte kind;

    public SubmitAnswerAction(GameViewModel viewModel, String value, byte kind) {
        this.viewModel = viewModel;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlayerSettings s = this.viewModel.player().settings;
        if (this.kind == 13) {
            this.viewModel.answer(this.value);
        } else if (this.kind == 14) {
            this.viewModel.setSettings(new PlayerSettings(s.sound, s.haptics, this.value, s.language, s.reduceMotion));
        } else {
            this.viewModel.setSettings(new PlayerSettings(s.sound, s.haptics, s.theme, this.value, s.reduceMotion));
        }
        return Unit.INSTANCE;
    }
}
