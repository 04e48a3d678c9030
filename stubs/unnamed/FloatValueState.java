/*
 * Stand-in for Compose's mutableFloatStateOf: a state holding a Float.
 */
package unnamed;

public final class FloatValueState extends SnapshotValue {
    public FloatValueState(float value) {
        super(value, UiConstants.STRUCTURAL_POLICY);
    }
}
