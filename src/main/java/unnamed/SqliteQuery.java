/*
 * Holds one SQL string with typed bind arguments and recycles instances through a static TreeMap
 * pool guarded by its own lock. obtain takes the pool entry with the smallest key not below the
 * requested argument count, or builds a new query, and sets sql and argCount either way; the bind
 * methods record a type code and value per slot; bindTo replays slots 1 through argCount onto a
 * BoxDataBuffer; release returns the query to the pool.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;

import java.io.Closeable;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class SqliteQuery implements SqlQuery, Closeable {
    public static final TreeMap queryPool = new TreeMap<>();
    public volatile String sql;
    public int argCount;
    public final boolean isPoolable;
    public final int[] bindArgTypes;
    public final long[] bindLongs;
    public final double[] bindDoubles;
    public final String[] bindStrings;
    public final byte[][] bindBlobs;

    /**
     * Arrays get i + 1 slots so indices 1 to i match SQLite's one-based parameters; slot 0 is
     * never read. isPoolable is false only when i is 0.
     */
    public SqliteQuery(int i) {
        this.isPoolable = i != 0;
        int size = i + 1;
        this.bindArgTypes = new int[size];
        this.bindLongs = new long[size];
        this.bindDoubles = new double[size];
        this.bindStrings = new String[size];
        this.bindBlobs = new byte[size][];
    }

    public static SqliteQuery obtain(String sql, int i) {
        TreeMap pool = queryPool;
        synchronized (pool) {
            Map.Entry entry = pool.ceilingEntry(i);
            if (entry != null) {
                // Removed under the lock before reuse, so two callers never get the same pooled
                // instance.
                pool.remove(entry.getKey());
                SqliteQuery sqliteQuery = (SqliteQuery) entry.getValue();
                sqliteQuery.sql = sql;
                sqliteQuery.argCount = i;
                return sqliteQuery;
            }
        }
        SqliteQuery sqliteQuery = new SqliteQuery(i);
        sqliteQuery.sql = sql;
        sqliteQuery.argCount = i;
        return sqliteQuery;
    }

    /**
     * Type codes shared with bindTo: 1 null, 2 long, 3 double, 4 string, 5 blob; any other code
     * binds nothing.
     */
    public final void bindLong(int i, long l2) {
        this.bindArgTypes[i] = 2;
        this.bindLongs[i] = l2;
    }

    public final void bindNull(int i) {
        this.bindArgTypes[i] = 1;
    }

    public final void bindString(String str, int i) {
        this.bindArgTypes[i] = 4;
        this.bindStrings[i] = str;
    }

    @Override
    public final void bindTo(BoxDataBuffer boxDataBuffer) {
        for (int i = 1; i <= this.argCount; i++) {
            int type = this.bindArgTypes[i];
            if (type == 1) {
                boxDataBuffer.bindNull(i);
            } else if (type == 2) {
                boxDataBuffer.bindLong(i, this.bindLongs[i]);
            } else if (type == 3) {
                // Doubles go straight to the wrapped SQLiteProgram rather than through a
                // BoxDataBuffer method.
                double d = this.bindDoubles[i];
                ((SQLiteProgram) boxDataBuffer.program).bindDouble(i, d);
            } else if (type == 4) {
                boxDataBuffer.bindString(this.bindStrings[i], i);
            } else if (type == 5) {
                boxDataBuffer.bindBlob(i, this.bindBlobs[i]);
            }
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final String getSql() {
        return this.sql;
    }

    public final void release() {
        TreeMap pool = queryPool;
        synchronized (pool) {
            // The key is 1 or 0 from isPoolable, and put replaces any query already stored under
            // that key.
            pool.put(this.isPoolable ? 1 : 0, this);
            // Once the pool holds more than 15 queries, trim it down to 10.
            if (pool.size() > 15) {
                int toRemove = pool.size() - 10;
                Iterator iterator = pool.descendingKeySet().iterator();
                while (toRemove-- > 0) {
                    iterator.next();
                    iterator.remove();
                }
            }
        }
    }
}
