/*
 * Stand-in for ComposeUiNode.Constructor: the layout node factory.
 */
package unnamed;

public final class NodeConstructors {
    public static final NodeConstructor LAYOUT_NODE = new NodeConstructor();

    private NodeConstructors() {
    }
}
