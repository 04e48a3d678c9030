/*
 * Stand-in for Compose's snapshot system: there is one global snapshot, so reading a state's record
 * returns its first record (composition re-runs from the root, so reads need no tracking).
 */
package unnamed;

public final class Snapshots {
    private Snapshots() {
    }

    public static <T> T readRecord(T record, Object state) {
        return record;
    }
}
