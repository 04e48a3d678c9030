/*
 * Stand-in for Compose's structural equality policy and the node property setters
 * (ComposeUiNode's SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash,
 * SetModifier).
 */
package unnamed;

import java.util.Objects;

public final class UiConstants {
    public static final UiConstants STRUCTURAL_POLICY = new UiConstants();
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(0, 0);
    public static final NodeSetter SET_LOCALS = new NodeSetter(1, 0);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(2, 0);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(3, 0);

    private UiConstants() {
    }

    /** Structural policy: a write of an equal value is no change. */
    public boolean equivalent(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
