/*
 * Stand-in for the spacedBy alignment lambda under GameScreen's name (a CommonOps).
 */
package unnamed;

public final class ArrangementFactory extends CommonOps {
    public ArrangementFactory(byte kind) {
        super(kind);
    }
}
