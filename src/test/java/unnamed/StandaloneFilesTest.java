/*
 * Exercises several small classes against real Android objects under Robolectric. It binds pooled
 * SQL queries into live SQLite statements and checks that a key set reads and writes through to
 * its map. It also covers ruler naming and combining, the max-lines updater, and text spans
 * together with the compatibility helpers. Each test builds its own objects, so the tests share no
 * state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextPaint;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StandaloneFilesTest {

    /**
     * Compiles the query's SQL on the given database, lets the query bind its arguments through
     * the buffer wrapper, then runs it for one text cell.
     */
    private static String bindAndRead(SqliteQuery query, SQLiteDatabase db) {
        SQLiteStatement statement = db.compileStatement(query.getSql());
        query.bindTo(new BoxDataBuffer(statement));
        return statement.simpleQueryForString();
    }

    @Test
    public void sqliteQueryBindsIntoRealStatementAndIsPooled() {
        // A null path creates a throwaway in-memory database.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        SqliteQuery query = SqliteQuery.obtain("SELECT ? + 1", 1);
        query.bindLong(1, 41);
        assertEquals("42", bindAndRead(query, db));
        // Null is read back with an IS NULL query, which yields 1, on a separately compiled
        // statement.
        query.bindNull(1);
        SQLiteStatement nullStatement = db.compileStatement("SELECT ? IS NULL");
        query.bindTo(new BoxDataBuffer(nullStatement));
        assertEquals(1, nullStatement.simpleQueryForLong());
        // bindString takes the value first and the index second, the reverse of bindLong. SQLite
        // turns '7' + 1 into 8.
        query.bindString("7", 1);
        assertEquals("8", bindAndRead(query, db));

        // Released queries go back to a pool. The next obtain hands back the same instance with
        // its SQL replaced.
        query.release();
        SqliteQuery again = SqliteQuery.obtain("SELECT length(?)", 1);
        assertSame(query, again);
        assertEquals("SELECT length(?)", again.getSql());
        // A query with no arguments binds nothing and still runs.
        SqliteQuery unbound = SqliteQuery.obtain("SELECT 5", 0);
        assertEquals("5", bindAndRead(unbound, db));

        db.execSQL("CREATE TABLE t (num INTEGER, name TEXT)");
        db.execSQL("INSERT INTO t VALUES (1, 'a'), (2, 'b'), (3, 'c')");
        SqliteQuery two = SqliteQuery.obtain("SELECT group_concat(name) FROM t WHERE num BETWEEN ? AND ?", 2);
        two.bindLong(1, 2);
        two.bindLong(2, 3);
        assertEquals("b,c", bindAndRead(two, db));
        SqliteQuery three = SqliteQuery.obtain("SELECT ? || ? || ?", 3);
        three.bindString("x", 1);
        three.bindString("y", 2);
        three.bindString("z", 3);
        assertEquals("xyz", bindAndRead(three, db));
    }

    @Test
    public void mapKeySetIsAViewOverItsMap() {
        HashStorage map = new HashStorage();
        for (String key : new String[] {"a", "b", "c", "d"}) {
            map.put(key, key.toUpperCase());
        }
        MapKeySet keys = new MapKeySet(map);
        assertTrue(keys.contains("b"));
        assertTrue(keys.remove("b"));
        assertFalse(keys.remove("b"));
        assertFalse(map.containsKey("b"));
        // After removing b the map holds a, c and d, so retaining a, d and z drops c and returns
        // true. Repeating the call changes nothing and returns false.
        assertTrue(keys.retainAll(Arrays.asList("a", "d", "z")));
        assertFalse(keys.retainAll(Arrays.asList("a", "d")));
        assertArrayEquals(new Object[] {"a", "d"}, keys.toArray());
        // The given array has room for both keys, so it is filled and returned. Per the Collection
        // contract, the slot just past the last key is set to null.
        String[] longer = {"x", "x", "x"};
        assertSame(longer, keys.toArray(longer));
        assertNull(longer[2]);
        // A zero-length array is too small, so a new array sized to the set is returned.
        assertEquals(2, keys.toArray(new String[0]).length);
        Set other = new HashSet(Arrays.asList("d", "a"));
        // Set equality ignores order, and the hash must match the HashSet's hash, which is the sum
        // of its element hashes.
        assertEquals(keys, other);
        assertEquals(other.hashCode(), keys.hashCode());
        assertFalse(keys.equals(new HashSet(Arrays.asList("a"))));
        // Clearing the view empties the map behind it.
        keys.clear();
        assertTrue(map.isEmpty());
    }

    @Test
    public void rulerSpecsNameAndCombineTheirRulers() {
        RulerSpec first = new RulerSpec("first");
        RulerSpec second = new RulerSpec("second");
        assertEquals("RectRulers(first)", first.toString());
        // A spec built from others is named innermostOf over their names. Each of its sides
        // combines the matching side of every part, in the given order.
        RulerSpec both = new RulerSpec(new RulerSpec[] {first, second});
        assertEquals("innermostOf(RectRulers(first), RectRulers(second))", both.toString());
        VerticalRulerCombiner starts = (VerticalRulerCombiner) both.getStart().combiner;
        assertArrayEquals(new RulerLine[] {first.getStart(), second.getStart()}, starts.rulers);
        HorizontalRulerCombiner bottoms = (HorizontalRulerCombiner) both.getBottom().combiner;
        assertArrayEquals(new RulerLine[] {first.getBottom(), second.getBottom()}, bottoms.rulers);
        assertEquals(0, bottoms.max);
        // With no parts the name lists nothing.
        assertEquals("innermostOf()", new RulerSpec(new RulerSpec[0]).toString());
    }

    @Test
    public void maxLinesUpdaterReplacesOnlyPositiveLimits() {
        // The fourth argument sets m to 3, and j holds "style".
        TextLayoutSettings settings = new TextLayoutSettings("style", true, 1, 3, null);
        assertEquals(5, ((TextLayoutSettings) new MaxLinesUpdater(5).apply(settings)).m);
        // A limit of 0 leaves m at 3 and the other fields as they were.
        TextLayoutSettings kept = (TextLayoutSettings) new MaxLinesUpdater(0).apply(settings);
        assertEquals(3, kept.m);
        assertEquals("style", kept.j);
    }

    @Test
    public void typedSpanAndAndroidCompatWorkOnAndroidObjects() throws Exception {
        TextPaint paint = new TextPaint();
        // Byte 0 makes the span set font feature settings when drawing. Byte 1 makes it set the
        // typeface when measuring.
        new TypedSpan("smcp", (byte) 0).updateDrawState(paint);
        assertEquals("smcp", paint.getFontFeatureSettings());
        new TypedSpan(Typeface.MONOSPACE, (byte) 1).updateMeasureState(paint);
        assertEquals(Typeface.MONOSPACE, paint.getTypeface());

        Application app = RuntimeEnvironment.getApplication();
        assertEquals("cn.tricosmos.arrowflow",
                AndroidCompat.getPackageInfo(app.getPackageManager(), app).packageName);
        // The bundle stores a deep copy of itself, which is read back with its class checked.
        Bundle bundle = new Bundle();
        bundle.putParcelable("key", bundle.deepCopy());
        assertTrue(AndroidCompat.getParcelableCompat(bundle, "key", Bundle.class) instanceof Bundle);
    }
}
