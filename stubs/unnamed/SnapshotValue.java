/*
 * Stand-in for Compose's snapshot mutable state: one record holding the value. Hosts that read it
 * while composing or drawing are kept; a write the policy sees as a change schedules one
 * recomposition of each of them.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class SnapshotValue implements MutableStateRef {
    /** The state's record: its current value. */
    public static final class Record {
        public Object value;
    }

    public final Record firstRecord = new Record();
    public final UiConstants policy;
    final Set<UiHost> readers = Collections.newSetFromMap(new WeakHashMap<>());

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
            for (UiHost host : readers) {
                host.schedule();
            }
        }
    }
}
