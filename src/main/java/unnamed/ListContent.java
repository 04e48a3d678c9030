/*
 * Lazy list content: the achievements (kind 2), each with its state read from the player's
 * progress, and the themes grid (kind 3), each theme a card in its own colours that chooses it.
 */
package unnamed;

/**
 * Fills a lazy list scope with cards chosen by kind: kind 2 lists the fixed achievements with
 * progress counted from the player's sets, and any other kind lists every palette in Palette.ALL
 * as a selectable theme card. Both build their items through card, which wraps a title, an
 * optional description and a state line in a plain or clickable card.
 */
public final class ListContent implements Function1 {
    // Title, description, what counts (0 completed, 1 perfect, 2 played beyond 1000) and target.
    static final Object[][] ACHIEVEMENTS = {
            {"First flow", "Complete Level 1.", 0, 1},
            {"Perfect", "Complete a level with zero mistakes.", 1, 1},
            {"Ten levels", "Complete 10 levels.", 0, 10},
            {"Ten perfect", "Complete 10 levels with zero mistakes.", 1, 10},
            {"Beyond the horizon", "Play a level beyond Level 1000.", 2, 1}};

    public final StringResources strings;
    public final Palette palette;
    public final Player player;
    public final Function1 onSelect;
    public final byte kind;

    /**
     * Achievement form: no select callback, since those cards are not clickable.
     */
    public ListContent(StringResources strings, Palette palette, Player player, byte kind) {
        this(strings, palette, player, null, kind);
    }

    /**
     * Theme form: no palette, since each theme card uses its own theme's colours.
     */
    public ListContent(Player player, Function1 onSelect, StringResources strings, byte kind) {
        this(strings, null, player, onSelect, kind);
    }

    private ListContent(StringResources strings, Palette palette, Player player, Function1 onSelect, byte kind) {
        this.strings = strings;
        this.palette = palette;
        this.player = player;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        LazyLists items = (LazyLists) scope;
        StringResources strings = this.strings;
        Player player = this.player;
        if (this.kind == 2) {
            Palette palette = this.palette;
            for (int i = 0; i < ACHIEVEMENTS.length; i++) {
                Object[] achievement = ACHIEVEMENTS[i];
                int kind = (Integer) achievement[2];
                // Progress is the size of the set picked by the entry's counter kind: completed,
                // perfect or visited; e.g. with 4 completed levels the "Ten levels" entry shows "4
                // / 10".
                int progress = (kind == 0 ? player.completed : kind == 1 ? player.perfect : player.visited).size();
                int target = (Integer) achievement[3];
                // Reaching or passing the target unlocks: progress 10 against target 10 shows the
                // check and the translated "Unlocked" instead of the count.
                String state = progress >= target ? "\u2713 " + strings.text("Unlocked") : progress + " / " + target;
                // Tags run by index, achievement-0 to achievement-4; title and description are
                // passed untranslated, as card translates them.
                items.item(card(palette.surface(), palette.content, null, "achievement-" + i, (String) achievement[0],
                        (String) achievement[1], state, palette.accent));
            }
        } else {
            for (Palette theme : Palette.ALL) {
                String name = theme.name;
                // Each lambda captures its own theme name, so tapping a card reports that theme's
                // name to onSelect.
                Function0 choose = () -> this.onSelect.invoke(name);
                // Only the theme whose name equals the saved theme setting shows the check and
                // translated "Selected"; every other card leaves its state line empty.
                String state = name.equals(player.settings.theme) ? "\u2713 " + strings.text("Selected") : "";
                // A theme card is drawn in that theme's own background, content and accent colours
                // rather than the current palette's, so it previews the theme.
                items.item(card(theme.background, theme.content, choose, "theme-" + name, name, null, state, theme.accent));
            }
        }
        return Unit.INSTANCE;
    }

    // An item: a card with a bold title, a line of text when given, and its state in the accent.
    private Function2 card(long container, long content, Function0 onClick, String tag, String title, String text, String state, long accent) {
        // Title and text are translated at draw time, but state arrives as a finished string and
        // is drawn as given.
        StringResources strings = this.strings;
        return (composer, changed) -> {
            UiComposer ui = (UiComposer) composer;
            ComposableBlock body = ComposeUtils.lambda(-2, (Function2) (c, ch) -> {
                ButtonRenderer.column(ui, Paddings.all(Sizing.FILL_WIDTH, 16.0F), Alignments.START, 6.0F, () -> {
                    Texts.text(strings.text(title), null, 0L, ComposeUtils.sp(17), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0);
                    // Theme cards pass no description, so their column holds only the title and
                    // the state line.
                    if (text != null) {
                        // The description uses the content colour at 70% alpha, dimmer than the
                        // title.
                        Texts.text(strings.text(text), null, ColorValue.withAlpha(0.7F, content), ComposeUtils.sp(13), null, 0L, null, 0L, 0, false,
                                0, 0, null, ui, 0, 0);
                    }
                    Texts.text(state, null, accent, ComposeUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0);
                });
                return Unit.INSTANCE;
            }, ui);
            UiModifier modifier = TestTags.tag(Sizing.FILL_WIDTH, tag);
            // Without a click action the result is a plain card; with one it is a clickable card
            // that is always enabled.
            if (onClick == null) {
                Cards.card(modifier, RoundedShapes.of(20.0F), container, content, body, ui, 0, 0);
            } else {
                Cards.clickableCard(onClick, modifier, true, RoundedShapes.of(20.0F), container, content, 0.0F, null, null, body, ui, 0, 0);
            }
            return Unit.INSTANCE;
        };
    }
}
