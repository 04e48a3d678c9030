/*
 * The board: as large a grid of square cells as the box allows, each arrow still on the board
 * drawn in the palette's colour for its direction (the hinted one on an accent disc, the one last
 * tapped in a mistake in the error colour). A tap on an arrow is the view model's move.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.Set;

public final class PlayfieldRenderer implements Function3 {
    /** Palette arrow colour by direction ordinal, as the home screen's direction pad uses them. */
    private static final int[] COLOR_INDEX = {0, 2, 3, 1};

    public final GameViewModel viewModel;
    public final Palette palette;
    public final StringResources strings;

    public PlayfieldRenderer(GameViewModel viewModel, Palette palette, StringResources strings) {
        this.viewModel = viewModel;
        this.palette = palette;
        this.strings = strings;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changed) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        Player player = viewModel.player();
        GridSolution level = player.level;
        Set<Integer> remaining = player.attempt.remaining;
        Integer hinted = viewModel.getLevelIndex();
        Integer blocked = (Integer) viewModel.moveCount.getValue();
        long error = ((ColorScheme) composer.currentValue(ColorSchemes.LOCAL)).error;
        float cellDp = Math.min(scope.getMaxWidth() / level.columns, scope.getMaxHeight() / level.rows);
        float density = ((DensityRef) composer.currentValue(UiLocals.DENSITY)).density();
        String description = strings.get("%1$@ left", remaining.size());
        UiModifier board = Sizing.size(ModifierCompanion.INSTANCE, cellDp * level.columns, cellDp * level.rows)
                .then(new PointerFilter(event -> tap((PointerChange) event, level, remaining, cellDp * density)));
        board = Semantics.semantics(TestTags.tag(board, "board"), false, view -> {
            ((View) view).setContentDescription(description);
            return Unit.INSTANCE;
        });
        DrawCanvas.draw(board, drawScope -> {
            DrawScope draw = (DrawScope) drawScope;
            Canvas canvas = draw.canvas;
            float cell = DrawScope.x(draw.getSize()) / level.columns;
            Paint dot = draw.paint(ColorValue.withAlpha(0.12f, palette.content), -1, 0);
            for (int row = 0; row < level.rows; row++) {
                for (int column = 0; column < level.columns; column++) {
                    canvas.drawCircle((column + 0.5f) * cell, (row + 0.5f) * cell, cell * 0.06f, dot);
                }
            }
            for (Arrow arrow : level.arrows) {
                if (!remaining.contains(arrow.id)) {
                    continue;
                }
                float cx = (arrow.column + 0.5f) * cell;
                float cy = (arrow.row + 0.5f) * cell;
                if (hinted != null && hinted == arrow.id) {
                    canvas.drawCircle(cx, cy, cell * 0.46f, draw.paint(ColorValue.withAlpha(0.25f, palette.accent), -1, 0));
                }
                long color = blocked != null && blocked == arrow.id ? error
                        : palette.arrowColors.get(COLOR_INDEX[arrow.direction.ordinal()]).value;
                float degrees = arrow.direction.columnStep * 90f + (arrow.direction.rowStep > 0 ? 180f : 0f);
                GridHelpers.drawArrow(canvas, cx, cy, cell * 0.32f, degrees, draw.paint(color, cell * 0.11f, 1));
            }
            return Unit.INSTANCE;
        }, composer, 0);
        return Unit.INSTANCE;
    }

    /** Takes every touch; a release over an arrow still on the board taps it. */
    private Boolean tap(PointerChange change, GridSolution level, Set<Integer> remaining, float cellPx) {
        if (change.previousPressed && !change.pressed) {
            int row = (int) (DrawScope.y(change.position) / cellPx);
            int column = (int) (DrawScope.x(change.position) / cellPx);
            for (Arrow arrow : level.arrows) {
                if (arrow.row == row && arrow.column == column && remaining.contains(arrow.id)) {
                    viewModel.submitAnswer(String.valueOf(arrow.id));
                }
            }
        }
        return Boolean.TRUE;
    }
}
