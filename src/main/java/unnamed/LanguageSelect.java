/*
 * Chooses a language from the settings' list, which then folds.
 */
package unnamed;

/**
 * Click handler for one language entry: it hands the select callback a new settings object
 * carrying this entry's code, then closes the dropdown by clearing the expanded state.
 */
public final class LanguageSelect implements Function0 {
    public final Function1 onSelect;
    public final Player player;
    public final String code;
    public final MutableStateRef expanded;
    public final byte kind;

    public LanguageSelect(Function1 onSelect, Player player, String code, StateRef expanded, byte kind) {
        this.onSelect = onSelect;
        this.player = player;
        this.code = code;
        this.expanded = (MutableStateRef) expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        PlayerSettings s = this.player.settings;
        // The settings are rebuilt with sound, haptics, theme and reduce motion copied across, so
        // only the language differs from the player's current settings.
        this.onSelect.invoke(new PlayerSettings(s.sound, s.haptics, s.theme, this.code, s.reduceMotion));
        this.expanded.setValue(false);
        return Unit.INSTANCE;
    }
}
