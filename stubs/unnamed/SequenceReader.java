/*
 * Stand-in for androidx.sqlite's statement reader: reads columns of a cursor's current row.
 */
package unnamed;

import android.database.Cursor;

public final class SequenceReader {
    public final Cursor cursor;

    public SequenceReader(Cursor cursor) {
        this.cursor = cursor;
    }

    public boolean readBoolean(int column) {
        return cursor.getLong(column) != 0L;
    }
}
