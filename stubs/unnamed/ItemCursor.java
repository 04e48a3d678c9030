/*
 * Stand-in for Guava's unmodifiable list iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class ItemCursor implements Iterator<Object> {
    private final List<Object> items;
    private int index;

    public ItemCursor(List<Object> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }
}
