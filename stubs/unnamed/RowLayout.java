/*
 * Stand-in for Compose's rowMeasurePolicy under GameScreen's name.
 */
package unnamed;

public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowMeasurePolicy(SpacedArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return RowPolicies.of(arrangement, alignment, composer, changed);
    }
}
