/*
 * The elapsed-time state: a long held in a snapshot state, so that a read of its first record
 * through Snapshots.readRecord subscribes the reader and each tick redraws it.
 */
package unnamed;

public final class TimerState extends SnapshotValue {
    public TimerState(long value) {
        super(value, UiConstants.STRUCTURAL_POLICY);
    }

    public long getLongValue() {
        return (Long) getValue();
    }

    public void setLongValue(long value) {
        setValue(value);
    }
}
