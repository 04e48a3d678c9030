package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemRegistry implements Iterable {
    public final ArrayList items = new ArrayList<>();

    public final boolean cancelAllFor(u23 key) {
        // Collect all p13 items whose key matches the given u23
        ArrayList matched = new ArrayList<>();

        ArrayList arr = this.items;
        int size = arr.size();
        for (int i = 0; i < size; i++) {
            p13 item = (p13) arr.get(i);
            if (item.k == key) {
                matched.add(item);
            }
        }

        if (matched.isEmpty()) {
            return false;
        }

        size = matched.size();
        for (int i = 0; i < size; i++) {
            p13 item = (p13) matched.get(i);
            item.l.m();
        }

        return true;
    }

    @Override
    public final Iterator iterator() {
        return this.items.iterator();
    }
}
