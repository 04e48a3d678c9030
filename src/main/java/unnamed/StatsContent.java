/*
 * The home screen's card on the level in play: its title and "K left · m:ss · M mistakes" from the
 * saved attempt.
 */
package unnamed;

/**
 * Draws the summary of the level in play from the player's saved attempt. The title row and the
 * stats row sit in a column.
 */
public final class StatsContent implements Function2 {
    public final StringResources strings;
    public final Player player;
    public final Palette palette;

    public StatsContent(StringResources strings, Player player, Palette palette) {
        this.strings = strings;
        this.player = player;
        this.palette = palette;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Attempt attempt = player.attempt;
        // Integer division drops the milliseconds, so 125,900 ms gives 125 s.
        long seconds = attempt.elapsedMs / 1000L;
        // 125 s gives 2:05, because %02d pads the seconds and Locale.ROOT keeps the digits ASCII.
        // The size of remaining fills "%1$@ left", so three arrows read "3 left".
        String stats = strings.get("%1$@ left", attempt.remaining.size()) + " · " + seconds / 60L + ":"
                + String.format(java.util.Locale.ROOT, "%02d", seconds % 60L) + " · " + strings.get("%1$@ mistakes", attempt.mistakes);
        // The column fills the width with 16 of padding all round and 4 between its rows.
        ButtonRenderer.column(composer, Paddings.all(Sizing.FILL_WIDTH, 16.0f), Alignments.START, 4.0f, () -> {
            Texts.text(strings.get("Level %1$@", player.level.id), null, palette.content, ComposeUtils.sp(20), FontWeights.BOLD, 0L, null,
                    0L, 0, false, 0, 0, null, composer, 0, 0);
            // The stats row is dimmed to 65 % alpha and smaller than the title. The "home-stats"
            // tag lets it be found by its tag.
            Texts.text(stats, TestTags.tag(ModifierCompanion.INSTANCE, "home-stats"), ColorValue.withAlpha(0.65f, palette.content),
                    ComposeUtils.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0);
        });
        return Unit.INSTANCE;
    }
}
