/*
 * Stand-in for AndroidX's ArrayMap: the array map with its key-collection helpers.
 */
package unnamed;

import java.util.Collection;

public class HashStorage extends ArrayMapBase {
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    public final boolean removeAllKeys(Collection collection) {
        int oldCount = count;
        for (Object key : collection) {
            int index = indexOfKey(key);
            if (index >= 0) {
                removeAt(index);
            }
        }
        return oldCount != count;
    }
}
