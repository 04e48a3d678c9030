/*
 * Stand-in for AndroidX's array-map iterator: walks the keys (kind 0) or values (kind 1) of a map
 * and removes through it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class KeyIterator implements Iterator {
    public final ArrayMapBase map;
    public final byte kind;
    public int index;
    public boolean canRemove;

    public KeyIterator(ArrayMapBase map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        int i = index++;
        return kind == 0 ? map.keys[i] : map.values[i];
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        canRemove = false;
        map.removeAt(--index);
    }
}
