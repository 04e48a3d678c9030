/*
 * The restart block of SettingsScreen: calls it again with the arguments it holds.
 */
package unnamed;

public final class SettingsRestart implements TwoArgFunction {
    public final Player player;
    public final StringResources strings;
    public final Palette palette;
    public final ErrorFn onSelect;
    public final ActionFn onThemes;
    public final ActionFn onExtra;
    public final AdManager adManager;
    public final ActionFn onAchievements;
    public final ActionFn onReset;
    public final ActionFn onDone;
    public final int changed;

    public SettingsRestart(Player player, StringResources strings, Palette palette, ErrorFn onSelect, ActionFn onThemes, ActionFn onExtra, AdManager adManager, ActionFn onAchievements, ActionFn onReset, ActionFn onDone, int changed) {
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
        GameScreensKt.SettingsScreen(player, strings, palette, onSelect, onThemes, onExtra, adManager, onAchievements, onReset, onDone, ui,
                changed | 1);
        return UnitValue.INSTANCE;
    }
}
