/*
 * Keeps a list of Registration items and cancels the handle of each one registered under a given
 * key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemRegistry implements Iterable {
    public final ArrayList items = new ArrayList<>();

    public final boolean cancelAllFor(RegistrationKey key) {
        // Collect all Registration items whose key matches the given RegistrationKey
        ArrayList matched = new ArrayList<>();

        ArrayList arr = this.items;
        int size = arr.size();
        for (int i = 0; i < size; i++) {
            Registration item = (Registration) arr.get(i);
            // Keys are compared by identity, not equals().
            if (item.key == key) {
                matched.add(item);
            }
        }

        // When nothing matches, it returns false without cancelling anything.
        if (matched.isEmpty()) {
            return false;
        }

        // All matches are gathered before the first cancel, so the scan over items is finished
        // before any handle runs.
        size = matched.size();
        for (int i = 0; i < size; i++) {
            Registration item = (Registration) matched.get(i);
            item.handle.cancel();
        }

        return true;
    }

    @Override
    public final Iterator iterator() {
        // The iterator runs over the live list.
        return this.items.iterator();
    }
}
