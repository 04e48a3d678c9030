/*
 * Stand-in for Compose's Arrangement: a gap (dp) between children, or the free space shared between
 * them (space-between).
 */
package unnamed;

public class SpacedArrangement {
    public final float space;
    public final CommonOps alignment;
    final boolean between;

    public SpacedArrangement(float space, CommonOps alignment) {
        this(space, alignment, false);
    }

    SpacedArrangement(float space, CommonOps alignment, boolean between) {
        this.space = space;
        this.alignment = alignment;
        this.between = between;
    }
}
