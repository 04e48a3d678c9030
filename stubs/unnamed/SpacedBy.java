/*
 * Stand-in for Arrangement.spacedBy under GameScreen's name (a SpacedArrangement).
 */
package unnamed;

public final class SpacedBy extends SpacedArrangement {
    public SpacedBy(float space, ArrangementFactory alignment) {
        super(space, alignment);
    }
}
