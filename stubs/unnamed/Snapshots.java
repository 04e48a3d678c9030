/*
 * Stand-in for Compose's snapshot system: there is one global snapshot, so reading a state's record
 * returns its first record; a read while a host composes or draws makes the host a reader.
 */
package unnamed;

public final class Snapshots {
    private Snapshots() {
    }

    public static <T> T readRecord(T record, Object state) {
        if (UiHost.reading != null && state instanceof SnapshotValue) {
            ((SnapshotValue) state).readers.add(UiHost.reading);
        }
        return record;
    }
}
