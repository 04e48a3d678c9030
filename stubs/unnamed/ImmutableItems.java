/*
 * Stand-in for Guava's ImmutableList factory: a list over the first size entries of an array.
 */
package unnamed;

import java.util.Arrays;

public final class ImmutableItems {
    public static final ItemCursor EMPTY_CURSOR = new ItemCursor(MetadataItems.EMPTY);

    private ImmutableItems() {
    }

    public static MetadataItems fromArray(Object[] array, int size) {
        return size == 0 ? MetadataItems.EMPTY : new MetadataItems(Arrays.copyOf(array, size));
    }
}
