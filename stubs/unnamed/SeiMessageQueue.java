/*
 * Stand-in for the media library's SEI reordering queue: keeps SEI messages in presentation time
 * order, at most maxSize of them (the stream's reorder depth), and hands the earliest on to its
 * reader.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class SeiMessageQueue {
    private final SeiReader reader;
    private final ArrayList<Long> times = new ArrayList<>();
    private final ArrayList<byte[]> messages = new ArrayList<>();
    private int maxSize;

    public SeiMessageQueue(SeiReader reader) {
        this.reader = reader;
    }

    /** Copies the message's remaining bytes. */
    public void add(long timeUs, ParsableBuffer message) {
        int index = times.size();
        while (index > 0 && times.get(index - 1) > timeUs) {
            index--;
        }
        times.add(index, timeUs);
        messages.add(index, Arrays.copyOfRange(message.data, message.position, message.limit));
        flush(maxSize);
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        flush(maxSize);
    }

    /** Hands messages on until at most size are left. */
    public void flush(int size) {
        while (times.size() > size) {
            byte[] message = messages.remove(0);
            ParsableBuffer buffer = new ParsableBuffer();
            buffer.reset(message.length, message);
            reader.consume(times.remove(0), buffer);
        }
    }
}
