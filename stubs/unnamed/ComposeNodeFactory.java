/*
 * Stand-in for ComposeUiNode.Constructor under GameScreen's name (= NodeConstructors.LAYOUT_NODE).
 */
package unnamed;

public final class ComposeNodeFactory {
    public static final NodeConstructor nodeConstructor = NodeConstructors.LAYOUT_NODE;

    private ComposeNodeFactory() {
    }
}
