/*
 * Stand-in for Guava's ImmutableList as media3's motion-photo parser returns it.
 */
package unnamed;

import java.util.AbstractList;

public final class MetadataItems extends AbstractList<Object> {
    public static final MetadataItems EMPTY = new MetadataItems(new Object[0]);

    private final Object[] items;

    MetadataItems(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
