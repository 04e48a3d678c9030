/*
 * Stand-in for the ISO media file reader's box parser: reads the box header at the data's position
 * (32-bit size, type, 64-bit size when the 32-bit one is 1, size 0 meaning up to the container's
 * end) and moves the position past the box.
 */
package unnamed;

import java.io.EOFException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class BoxParser {
    public Box parseBox(BoxDataBuffer data, BoxIterator container) throws EOFException {
        ByteBuffer buffer = data.byteBuffer;
        long offset = buffer.position();
        long end = Math.min(container.limit, buffer.limit());
        if (end - offset < 8) {
            throw new EOFException();
        }
        long size = buffer.getInt() & 0xFFFFFFFFL;
        byte[] type = new byte[4];
        buffer.get(type);
        if (size == 1) {
            if (end - buffer.position() < 8) {
                throw new EOFException();
            }
            size = buffer.getLong();
        } else if (size == 0) {
            size = end - offset;
        }
        if (size < 8 || offset + size > end) {
            throw new EOFException();
        }
        buffer.position((int) (offset + size));
        return new Box(new String(type, StandardCharsets.ISO_8859_1), offset, size);
    }
}
