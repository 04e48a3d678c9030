/*
 * Home's Play button label, with the level that Play opens.
 */
package unnamed;

/**
 * Draws two lines of text: a bold 24sp "Play", then a 14sp level line with symmetric padding, both
 * in default colours.
 */
public final class PlayLabel implements Function2 {
    public final StringResources strings;
    public final Player player;
    public final byte kind;

    public PlayLabel(StringResources strings, Player player, byte kind) {
        this.strings = strings;
        this.player = player;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        Player player = this.player;
        // The label shows id+1 only when the current attempt has nothing remaining and id+1 is a
        // valid level. Otherwise it shows the current id. For example, level 7 solved with level 8
        // existing shows 8, while level 7 solved as the last level, or still in progress, shows 7.
        int level = player.attempt.remaining.isEmpty() && player.isValidLevel(player.level.id + 1) ? player.level.id + 1 : player.level.id;
        Texts.text(this.strings.text("Play"), null, 0L, ComposeUtils.sp(24), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0);
        // The computed level fills %1$@ in the localized text.
        Texts.text(this.strings.text("Level %1$@", level), Paddings.symmetric(ModifierCompanion.INSTANCE, 12.0F, 0.0F, 2), 0L,
                ComposeUtils.sp(14), null, 0L, null, 0L, 0, false, 0, 0, null, ui, 0, 0);
        return Unit.INSTANCE;
    }
}
