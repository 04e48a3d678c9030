/*
 * Stand-in for Compose's mutableIntStateOf: a state holding an Integer.
 */
package unnamed;

public final class IntValueState extends SnapshotValue {
    public IntValueState(int value) {
        super(value, UiConstants.STRUCTURAL_POLICY);
    }

    public int intValue() {
        return (Integer) getValue();
    }
}
