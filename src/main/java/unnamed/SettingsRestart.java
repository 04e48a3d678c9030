/*
 * The restart block of SettingsScreen: calls it again with the arguments it holds.
 */
package unnamed;

/**
 * Keeps all ten SettingsScreen arguments plus its changed bits. They are in the same order as the
 * screen's parameters, so the rerun below can pass them straight through.
 */
public final class SettingsRestart implements Function2 {
    public final Player player;
    public final StringResources strings;
    public final Palette palette;
    public final Function1 onSelect;
    public final Function0 onThemes;
    public final Function0 onExtra;
    public final AdManager adManager;
    public final Function0 onAchievements;
    public final Function0 onReset;
    public final Function0 onDone;
    /**
     * These bits are passed back with bit 0 set.
     */
    public final int changed;

    public SettingsRestart(Player player, StringResources strings, Palette palette, Function1 onSelect, Function0 onThemes, Function0 onExtra, AdManager adManager, Function0 onAchievements, Function0 onReset, Function0 onDone, int changed) {
        this.player = player;
        this.strings = strings;
        this.palette = palette;
        this.onSelect = onSelect;
        this.onThemes = onThemes;
        this.onExtra = onExtra;
        this.adManager = adManager;
        this.onAchievements = onAchievements;
        this.onReset = onReset;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // The order here must match both the constructor and SettingsScreen. Swapping two
        // Function0 fields would compile but wire the wrong handler to a button. changed | 1 turns
        // 0 into 1.
        GameScreensKt.SettingsScreen(player, strings, palette, onSelect, onThemes, onExtra, adManager, onAchievements, onReset, onDone, ui,
                changed | 1);
        return Unit.INSTANCE;
    }
}
