/*
 * Stand-in for protobuf-lite's empty, unmodifiable repeated-field list.
 */
package unnamed;

import java.util.AbstractList;

public final class EmptyProtobufList extends AbstractList<Object> implements ProtobufList {
    public static final EmptyProtobufList INSTANCE = new EmptyProtobufList();

    private EmptyProtobufList() {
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
