/*
 * Stand-in for Compose's boxMeasurePolicy.
 */
package unnamed;

public final class BoxLayout {
    private BoxLayout() {
    }

    /**
     * Ignores propagateMinConstraints, unlike Compose.
     */
    public static BoxPolicy boxMeasurePolicy(Alignments alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment);
    }
}
