/*
 * Stand-in for protobuf-lite's empty, unmodifiable repeated-field list (n).
 */
package unnamed;

import java.util.AbstractList;

public final class ty4 extends AbstractList<Object> implements cy4 {
    public static final ty4 n = new ty4();

    private ty4() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " in an empty list");
    }

    @Override
    public int size() {
        return 0;
    }
}
