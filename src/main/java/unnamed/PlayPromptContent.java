/*
 * The completion prompt: confetti unless motion is reduced, then a card with Perfect or Level
 * complete, the level, its mistakes and time, and the ways on: the next level, the next level not
 * yet perfect (when there is one) and home. Moving on passes the interstitial gate first.
 */
package unnamed;

import java.util.Locale;

/**
 * Builds the completion prompt from the player's current attempt and level each time it is
 * composed. The stats text and the hasNext and non-perfect flags are computed once per invoke,
 * then captured by two nested lambdas. The outer box holds the optional confetti and a card, and
 * the card's column lays out three texts and the buttons. Both advance buttons use gated, which
 * makes the view model's move the callback of the ad manager's showAdIfReady, while home calls
 * goHome directly.
 */
public final class PlayPromptContent implements Function2 {
    public final boolean reduceMotion;
    public final Palette palette;
    public final StringResources strings;
    public final Player player;
    public final GameViewModel viewModel;
    public final AdManager adManager;

    public PlayPromptContent(boolean reduceMotion, Palette palette, StringResources strings, Player player, GameViewModel viewModel,
            AdManager adManager) {
        this.reduceMotion = reduceMotion;
        this.palette = palette;
        this.strings = strings;
        this.player = player;
        this.viewModel = viewModel;
        this.adManager = adManager;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        Attempt attempt = player.attempt;
        // Integer division truncates to whole seconds, so 125400 ms gives 125 s, which is shown as
        // 2:05 below.
        long seconds = attempt.elapsedMs / 1000L;
        String stats = strings.get("%1$@ mistakes", attempt.mistakes) + " · " + seconds / 60L + ":"
                + String.format(Locale.ROOT, "%02d", seconds % 60L);
        // The next-level button is shown on every prompt but is enabled only when id+1 is a valid
        // level. On the last level it is disabled.
        boolean hasNext = player.isValidLevel(player.level.id + 1);
        // This is null when nextNonPerfectLevel finds no such level, and then the second advance
        // button is not composed at all.
        Integer nonPerfect = player.nextNonPerfectLevel();
        Function3 card = (scope, c, ch) -> {
            ButtonRenderer.column(composer, Paddings.all(Sizing.FILL_WIDTH, 24.0f), Alignments.CENTER_HORIZONTALLY, 12.0f, () -> {
                // Zero mistakes gives "Perfect!", and any other count gives "Level complete".
                Texts.text(strings.get(attempt.mistakes == 0 ? "Perfect!" : "Level complete"), TestTags.tag(ModifierCompanion.INSTANCE, "prompt-title"),
                        palette.content, ComposeUtils.sp(28), FontWeights.BOLD, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0);
                Texts.text(strings.get("Level %1$@", player.level.id), null, palette.content, ComposeUtils.sp(16), null, 0L,
                        new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 0, 0);
                Texts.text(stats, null, ColorValue.withAlpha(0.65f, palette.content), ComposeUtils.sp(13), null, 0L, new TextAlignValue(3), 0L, 0,
                        false, 0, 0, null, composer, 0, 0);
                // hasNext is passed both as the button's enabled flag and to the label renderer
                // along with the arrow glyph.
                ButtonUtilsKt.button(gated(false), TestTags.tag(Sizing.minHeight(Sizing.FILL_WIDTH, 56.0f), "next-level"), hasNext,
                        CornerShapes.rounded(21.0f), palette.buttonColors(), 0L, 0.0f, null, null,
                        ComposeUtils.lambda(-1642506128, new ButtonRenderer(palette, hasNext, "→", strings, "Next level"), composer), composer, 0, 0);
                if (nonPerfect != null) {
                    Buttons.textButton(gated(true), TestTags.tag(ModifierCompanion.INSTANCE, "next-non-perfect"), true, null, null, null,
                            ComposeUtils.lambda(-1642506129, new ButtonActionRenderer(strings, (byte) 7), composer), composer, 0, 0);
                }
                // Home skips the interstitial gate and calls goHome at once.
                Buttons.textButton(() -> {
                    viewModel.goHome();
                    return Unit.INSTANCE;
                }, TestTags.tag(ModifierCompanion.INSTANCE, "prompt-home"), true, null, null, null,
                        ComposeUtils.lambda(-1642506130, new ButtonActionRenderer(strings, (byte) 2), composer), composer, 0, 0);
            });
            return Unit.INSTANCE;
        };
        Function3 layer = (scope, c, ch) -> {
            // With reduced motion the confetti is never composed, but the card still is.
            if (!reduceMotion) {
                GameScreensKt.ConfettiEffect(composer, 0);
            }
            Cards.card(TestTags.tag(Sizing.FILL_WIDTH, "completion-prompt"), RoundedShapes.of(28.0f), palette.surface(), palette.content,
                    ComposeUtils.lambda(-1642506131, card, composer), composer, 0, 0);
            return Unit.INSTANCE;
        };
        LayoutHelpers.box(Sizing.FILL_SIZE, Alignments.CENTER, ComposeUtils.lambda(-1642506132, layer, composer), composer, 0, 0);
        return Unit.INSTANCE;
    }

    /** Moves on to the next level (or the next one not yet perfect) once the interstitial gate lets it. */
    private Function0 gated(boolean nonPerfect) {
        // The move happens only inside the callback given to showAdIfReady, so the level changes
        // only if that callback runs. nonPerfect picks nextNonPerfectLevel over nextLevel.
        return () -> {
            adManager.showAdIfReady(() -> {
                if (nonPerfect) {
                    viewModel.nextNonPerfectLevel();
                } else {
                    viewModel.nextLevel();
                }
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
    }
}
