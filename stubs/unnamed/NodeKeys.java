/*
 * Stand-in for Compose's node property setters under GameScreen's names (NodeKeys.* = UiConstants.*).
 */
package unnamed;

public final class NodeKeys {
    public static final NodeSetter SET_MEASURE_POLICY = UiConstants.SET_MEASURE_POLICY;
    public static final NodeSetter SET_LOCALS = UiConstants.SET_LOCALS;
    public static final NodeSetter SET_KEY_HASH = UiConstants.SET_KEY_HASH;
    public static final NodeSetter SET_MODIFIER = UiConstants.SET_MODIFIER;

    private NodeKeys() {
    }
}
