/*
 * Stand-in for Compose's interval list entry: the first index (key) its range starts at.
 */
package unnamed;

public final class KeyedEntry {
    public final int key;

    public KeyedEntry(int key) {
        this.key = key;
    }
}
