/*
 * Stand-in for the two-argument lambda class that Compose compiles the node setters into; the same
 * class also carries a restart block (NodeSetter(changed)). Kinds 0-3 set a node property on the
 * composer's current node; kind 4 is a restart block, which this stand-in never needs to run
 * because composition restarts from the root.
 */
package unnamed;

public final class NodeSetter implements Function2 {
    final int kind;
    final int changed;

    public NodeSetter(int changed) {
        this(4, changed);
    }

    NodeSetter(int kind, int changed) {
        this.kind = kind;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        if (kind < 4) {
            ((UiComposer) composer).setNodeProperty(kind, value);
        }
        return Unit.INSTANCE;
    }
}
