/*
 * Stand-in for Compose's MutableVector: a backing array whose first size slots are used.
 */
package unnamed;

public final class GroupList {
    public Object[] items;
    public int size;

    public GroupList(Object... items) {
        this.items = items;
        this.size = items.length;
    }
}
