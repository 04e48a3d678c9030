/*
 * Stand-in for a Compose layout ruler: vertical (kind 1) or horizontal (kind 0), optionally derived
 * from other rulers by a combiner.
 */
package unnamed;

public final class RulerLine {
    public final Object combiner;
    public final byte kind;

    public RulerLine(Object combiner, byte kind) {
        this.combiner = combiner;
        this.kind = kind;
    }
}
