/*
 * The settings' switches: sound, haptics and reduced motion; each change hands the new settings to
 * onSelect.
 */
package unnamed;

/**
 * The settings card's content. It draws three switch rows, each with changed set to 0, and each
 * row hands a whole new PlayerSettings to onSelect.
 */
public final class SettingsToggles implements Function2 {
    public final StringResources strings;
    public final Player player;
    public final Function1 onSelect;

    public SettingsToggles(StringResources strings, Player player, Function1 onSelect) {
        this.strings = strings;
        this.player = player;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        // Each callback copies this one read of the settings. A flip therefore keeps the other
        // four fields as they were when the rows were drawn.
        PlayerSettings s = this.player.settings;
        Function1 onSelect = this.onSelect;
        // Only sound takes the new value. Take sound on and haptics off: switching sound off hands
        // (false, false, theme, language, reduceMotion) to onSelect.
        GameScreensKt.SwitchRow(this.strings.text("Sound"), s.sound,
                on -> onSelect.invoke(new PlayerSettings((Boolean) on, s.haptics, s.theme, s.language, s.reduceMotion)), ui, 0);
        GameScreensKt.SwitchRow(this.strings.text("Haptics"), s.haptics,
                on -> onSelect.invoke(new PlayerSettings(s.sound, (Boolean) on, s.theme, s.language, s.reduceMotion)), ui, 0);
        // reduceMotion is the last constructor argument, so it is the one replaced here.
        GameScreensKt.SwitchRow(this.strings.text("Reduce motion"), s.reduceMotion,
                on -> onSelect.invoke(new PlayerSettings(s.sound, s.haptics, s.theme, s.language, (Boolean) on)), ui, 0);
        return Unit.INSTANCE;
    }
}
