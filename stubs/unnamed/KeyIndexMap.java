/*
 * Stand-in for Compose's lazy-layout key/index map over the items' keys.
 */
package unnamed;

import java.util.List;

public final class KeyIndexMap {
    private final List<Object> keys;

    public KeyIndexMap(List<Object> keys) {
        this.keys = keys;
    }

    public int count() {
        return keys.size();
    }

    public Object keyAt(int index) {
        return keys.get(index);
    }

    public int indexOf(Object key) {
        return keys.indexOf(key);
    }
}
