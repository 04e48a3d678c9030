/*
 * Walks a hand-built byte buffer with BoxIterator and collects each box's four-letter type. It
 * checks a full sequence, including a box whose 32-bit size field holds 1 and whose real size
 * follows as a 64-bit value. It also checks a buffer cut before its last box ends.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import org.junit.Test;

public class BoxIteratorTest {
    private static List<String> types(ByteBuffer data) {
        // The parser, buffer and limit are set directly, and the limit is the buffer's end, so
        // iteration stops there.
        BoxIterator boxes = new BoxIterator() { };
        boxes.boxParser = new BoxParser();
        boxes.buffer = new BoxDataBuffer(data);
        boxes.limit = data.limit();
        List<String> types = new ArrayList<>();
        while (boxes.hasNext()) {
            types.add(boxes.next().type);
        }
        assertFalse(boxes.hasNext());
        // Once the iterator is exhausted, next throws instead of returning null.
        assertThrows(NoSuchElementException.class, boxes::next);
        return types;
    }

    @Test
    public void iteratesBoxesToTheEnd() {
        // ftyp (16 bytes), free with a 64-bit size (24 bytes), moov (12 bytes).
        ByteBuffer data = ByteBuffer.allocate(52).putInt(16).put("ftyp".getBytes()).putLong(0).putInt(1)
            .put("free".getBytes()).putLong(24).putLong(0).putInt(12).put("moov".getBytes()).putInt(0);
        assertEquals(List.of("ftyp", "free", "moov"), types((ByteBuffer) data.flip()));
        // A box cut short ends the sequence before it.
        assertEquals(List.of("ftyp", "free"), types((ByteBuffer) data.position(0).limit(48)));
    }
}
