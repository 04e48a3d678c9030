/*
 * A language in the settings' list: its name, marked when chosen.
 */
package unnamed;

/**
 * Draws one row of the language list as a single text that takes the row's remaining width; the
 * row's code decides both the label shown and whether the row is marked.
 */
public final class LanguageRow implements Function2 {
    public final String code;
    public final Player player;
    public final StringResources strings;
    public final String label;
    public final byte kind;

    public LanguageRow(String code, Player player, StringResources strings, String label, byte kind) {
        this.code = code;
        this.player = player;
        this.strings = strings;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The "system" entry's label is looked up through the string resources, so it follows the
        // current language; any other label is shown exactly as given.
        String name = this.code.equals("system") ? this.strings.text(this.label) : this.label;
        // A row counts as chosen when its code equals the saved language; it then gets two spaces
        // and a check mark appended and a bold weight.
        boolean chosen = this.code.equals(this.player.settings.language);
        Texts.text(chosen ? name + "  \u2713" : name, new WeightModifier(1.0F, true), 0L, 0L, chosen ? FontWeights.BOLD : null, 0L, null, 0L,
                0, false, 0, 0, null, (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
