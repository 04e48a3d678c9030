/*
 * The elapsed-time state: a long held in a state record, so that a read through
 * Snapshots.readRecord subscribes the reader and each tick redraws it.
 */
package unnamed;

public final class TimerState {
    public final ky0 firstRecord;

    public TimerState(long value) {
        this.firstRecord = GameScreensKt.createMutableState(value);
    }

    public long getLongValue() {
        return (Long) this.firstRecord.getValue();
    }

    public void setLongValue(long value) {
        this.firstRecord.setValue(value);
    }
}
