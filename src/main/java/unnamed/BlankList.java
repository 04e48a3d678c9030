/*
 * The shared empty, unmodifiable list, the undo history of a fresh attempt; equal to every other
 * empty list.
 */
package unnamed;

import java.util.AbstractList;

@SuppressWarnings("rawtypes")
public final class BlankList extends AbstractList {
    public static final BlankList INSTANCE = new BlankList();

    private BlankList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
