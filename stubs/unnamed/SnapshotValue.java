/*
 * Stand-in for Compose's snapshot mutable state: one record holding the value; a write the policy
 * sees as a change schedules one recomposition of every live host.
 */
package unnamed;

public class SnapshotValue implements ky0 {
    /** The state's record: its current value. */
    public static final class Record {
        public Object value;
    }

    public final Record firstRecord = new Record();
    public final UiConstants policy;

    public SnapshotValue(Object value, UiConstants policy) {
        this.firstRecord.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return Snapshots.readRecord(firstRecord, this).value;
    }

    @Override
    public void setValue(Object value) {
        if (!policy.equivalent(firstRecord.value, value)) {
            firstRecord.value = value;
            UiHost.stateWritten();
        }
    }
}
