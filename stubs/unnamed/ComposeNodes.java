/*
 * Stand-in for Kotlin and Compose runtime helpers that the app's code calls as ComposeNodes.
 */
package unnamed;

public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Appends an element the way kotlin.text's appendElement does. */
    public static void appendElement(StringBuilder builder, Object element, java.util.function.Function transform) {
        if (transform != null) {
            builder.append((CharSequence) transform.apply(element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element.toString());
        }
    }

    /** Sets a node property (GameScreen's name for RuntimeHelpers.set). */
    public static void updateNode(NodeSetter setter, UiComposer composer, Object value) {
        RuntimeHelpers.set(setter, composer, value);
    }

    public static void applyNodeUpdates(UiComposer composer) {
        RuntimeHelpers.applyCompositeKey(composer);
    }
}
