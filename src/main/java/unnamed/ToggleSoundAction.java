/*
 * runAction follow-ups that switch a setting: sound (kind 0; off also stops what plays), haptics
 * (kind 1) or reduced motion (kind 2).
 */
package unnamed;

/**
 * Sets one setting to the stored value. kind picks the setting, and the other four fields are
 * copied from the current settings.
 */
public final class ToggleSoundAction implements Function0 {
    public final GameViewModel viewModel;
    public final boolean on;
    public final byte kind;

    public ToggleSoundAction(GameViewModel viewModel, boolean on, byte kind) {
        this.viewModel = viewModel;
        this.on = on;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The settings are read when invoked, not when built. The change therefore lands on top of
        // whatever runAction's transform has already set.
        PlayerSettings s = this.viewModel.player().settings;
        boolean on = this.on;
        if (this.kind == 0) {
            this.viewModel.setSettings(new PlayerSettings(on, s.haptics, s.theme, s.language, s.reduceMotion));
            // Only switching sound off stops playing audio. Switching it on starts nothing.
            if (!on) {
                this.viewModel.audioController.stopAll();
            }
        } else if (this.kind == 1) {
            this.viewModel.setSettings(new PlayerSettings(s.sound, on, s.theme, s.language, s.reduceMotion));
        } else {
            // Any kind other than 0 or 1 sets reduceMotion, the last constructor argument.
            this.viewModel.setSettings(new PlayerSettings(s.sound, s.haptics, s.theme, s.language, on));
        }
        return Unit.INSTANCE;
    }
}
