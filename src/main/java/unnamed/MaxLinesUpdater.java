/*
 * Copies TextLayoutSettings with a new maximum line count, for use as a UnaryOperator.
 */
package unnamed;

import java.util.function.UnaryOperator;

public final class MaxLinesUpdater implements UnaryOperator {
    public final int maxLines;

    public MaxLinesUpdater(int maxLines) {
        this.maxLines = maxLines;
    }

    @Override
    public final Object apply(Object obj) {
        TextLayoutSettings input = (TextLayoutSettings) obj;
        // Zero or a negative value keeps the input's count; for example, 3 replaces it with 3 and
        // 0 keeps it.
        int newMaxLines = (this.maxLines <= 0) ? input.m : this.maxLines;

        // Construct new TextLayoutSettings with copied values except updated maxLines
        return new TextLayoutSettings(
            input.j,
            input.k,
            input.l,
            newMaxLines,
            input.n
        );
    }
}
