/*
 * Stand-in for kotlinx.coroutines' thread-context switching and Compose runtime helpers:
 * Updater.set on the current node, and the back handler.
 */
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static final Object NO_THREAD_ELEMENTS = new Object();

    // Installs the context's values; returns the replaced ones for restoreThreadContext.
    public static Object updateThreadContext(CoroutineCtx context, Object countOrElement) {
        int count = (Integer) countOrElement;
        if (count == 0) {
            return NO_THREAD_ELEMENTS;
        }
        Object[] old = new Object[count];
        for (int i = 0; i < count; i++) {
            old[i] = context.locals[i].get();
            context.locals[i].set(context.values[i]);
        }
        return old;
    }

    public static void restoreThreadContext(CoroutineCtx context, Object oldState) {
        if (oldState == NO_THREAD_ELEMENTS) {
            return;
        }
        Object[] old = (Object[]) oldState;
        for (int i = 0; i < old.length; i++) {
            context.locals[i].set(old[i]);
        }
    }

    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        setter.invoke(composer, value);
    }

    /** The node's properties are applied as they are set, so nothing is pending. */
    public static void applyCompositeKey(UiComposer composer) {
    }

    /** While enabled, back presses on the host run action; the last one registered wins. */
    public static void backHandler(boolean enabled, Function0 action, UiComposer composer, int changed) {
        if (enabled) {
            composer.host.backAction = action;
        }
    }
}
