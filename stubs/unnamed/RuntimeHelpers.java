/*
 * Stand-in for Compose runtime helpers: Updater.set on the current node, and the back handler.
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.invoke(composer, value);
    }

    /** The node's properties are applied as they are set, so nothing is pending. */
    public static void applyCompositeKey(UiComposer composer) {
    }

    /** While enabled, back presses on the host run action; the last one registered wins. */
    public static void backHandler(boolean enabled, ActionFn action, UiComposer composer, int changed) {
        if (enabled) {
            composer.host.backAction = action;
        }
    }
}
