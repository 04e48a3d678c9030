/*
 * Stand-in for Compose's rowMeasurePolicy.
 */
package unnamed;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy of(SpacedArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        // Ignores composer and changed and builds a new policy on every call, while Compose
        // remembers it.
        return new RowPolicy(arrangement, alignment);
    }
}
