/*
 * Stand-in for Compose's columnMeasurePolicy under GameScreen's name.
 */
package unnamed;

public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy columnMeasurePolicy(SpacedArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        return ColumnPolicies.of(arrangement, alignment, composer, changed);
    }
}
