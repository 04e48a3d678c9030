/*
 * Stand-in for ComposeUiNode.Companion, which GameScreen touches before opening a node.
 */
package unnamed;

public final class ComposerLog {
    public static final ComposerLog companion = new ComposerLog();

    private ComposerLog() {
    }
}
