/*
 * The levels grid: a cell per level number that chooses it, enabled up to the first gap in the
 * completed run, marked perfect or complete, the current level in the accent colour.
 */
package unnamed;

import java.util.List;

/**
 * Fills a lazy grid scope with one card per level number in the given list; for each number it
 * reads whether it is the player's current level, whether it is open and which mark it earns, then
 * adds an item whose card navigates to that level when tapped.
 */
public final class LevelGridContent implements Function1 {
    public final List levels;
    public final Player player;
    public final Palette palette;
    public final Function1 onNavigate;
    public final byte kind;

    public LevelGridContent(List levels, Player player, Palette palette, Function1 onNavigate, byte kind) {
        this.levels = levels;
        this.player = player;
        this.palette = palette;
        this.onNavigate = onNavigate;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        Player player = this.player;
        Palette palette = this.palette;
        for (Object item : this.levels) {
            int level = ((Number) item).intValue();
            // The current level swaps colours: accent container with background-coloured text.
            boolean current = level == player.level.id;
            // isValidLevel decides whether the card is enabled; a closed card draws its label at
            // 35% alpha of the content colour.
            boolean open = player.isValidLevel(level);
            // Perfect wins over completed: a level in both sets shows the star, one only completed
            // shows the check, and any other shows no mark.
            String mark = player.perfect.contains(level) ? "\u2605" : player.completed.contains(level) ? "\u2713" : "";
            ((LazyLists) scope).item((Function2) (composer, changed) -> {
                UiComposer ui = (UiComposer) composer;
                // The card is tagged "level-" plus the number, e.g. "level-12", and is at least 56
                // dp tall; a tap passes the level number to onNavigate.
                Cards.clickableCard(() -> this.onNavigate.invoke(level), TestTags.tag(Sizing.minHeight(ModifierCompanion.INSTANCE, 56.0F), "level-" + level),
                        open, RoundedShapes.of(16.0F), current ? palette.accent : palette.surface(),
                        current ? palette.background : ColorValue.withAlpha(open ? 1.0F : 0.35F, palette.content), 0.0F, null, null,
                        ComposeUtils.lambda(-3, (Function2) (c, ch) -> {
                            // The mark goes on a second line only when there is one, so an
                            // unmarked level 7 shows just "7".
                            Texts.text(level + (mark.isEmpty() ? "" : "\n" + mark), Paddings.symmetric(Sizing.FILL_WIDTH, 0.0F, 8.0F, 1), 0L,
                                    ComposeUtils.sp(16), FontWeights.BOLD, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, ui, 0, 0);
                            return Unit.INSTANCE;
                        }, ui), ui, 0, 0);
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
