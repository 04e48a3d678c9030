/*
 * Stand-in for Compose's "innermost of" calculation over vertical rulers: the innermost start
 * edge is the largest value (max 1), the innermost end edge the smallest (max 0).
 */
package unnamed;

public final class VerticalRulerCombiner {
    public final RulerLine[] rulers;
    public final byte max;

    public VerticalRulerCombiner(RulerLine[] rulers, byte max) {
        this.rulers = rulers;
        this.max = max;
    }
}
