/*
 * Stand-in for Compose's "innermost of" calculation over horizontal rulers: the innermost top
 * edge is the largest value (max 1), the innermost bottom edge the smallest (max 0).
 */
package unnamed;

public final class HorizontalRulerCombiner {
    public final RulerLine[] rulers;
    public final byte max;

    public HorizontalRulerCombiner(RulerLine[] rulers, byte max) {
        this.rulers = rulers;
        this.max = max;
    }
}
