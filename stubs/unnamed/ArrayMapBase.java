/*
 * Stand-in for AndroidX's SimpleArrayMap: keys and values kept in insertion order in two arrays.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public class ArrayMapBase {
    public Object[] keys = new Object[4];
    public Object[] values = new Object[4];
    public int count;

    /**
     * Lookup is a linear equals scan in insertion order, unlike SimpleArrayMap, which keeps
     * entries ordered by hash code and binary-searches them.
     */
    public final int indexOfKey(Object key) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final Object keyAt(int index) {
        return keys[index];
    }

    public final Object put(Object key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            Object old = values[index];
            values[index] = value;
            return old;
        }
        if (count == keys.length) {
            keys = Arrays.copyOf(keys, count * 2);
            values = Arrays.copyOf(values, count * 2);
        }
        keys[count] = key;
        values[count++] = value;
        return null;
    }

    public final Object removeAt(int index) {
        Object old = values[index];
        System.arraycopy(keys, index + 1, keys, index, count - index - 1);
        System.arraycopy(values, index + 1, values, index, count - index - 1);
        count--;
        keys[count] = null;
        values[count] = null;
        return old;
    }

    public final void clear() {
        Arrays.fill(keys, 0, count, null);
        Arrays.fill(values, 0, count, null);
        count = 0;
    }

    public final boolean containsKey(Object key) {
        return indexOfKey(key) >= 0;
    }

    public final boolean isEmpty() {
        return count == 0;
    }
}
