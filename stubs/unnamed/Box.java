/*
 * Stand-in for the ISO media file reader's box: its four-character type, its size in bytes and
 * where it starts in its data.
 */
package unnamed;

public class Box {
    public final String type;
    public final long offset;
    public final long size;

    public Box(String type, long offset, long size) {
        this.type = type;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public String toString() {
        return type + "[offset=" + offset + ";size=" + size + "]";
    }
}
