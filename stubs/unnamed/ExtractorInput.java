/*
 * Stand-in for the media library's extractor input: a byte array read from an absolute position,
 * with a peek position that reads ahead without moving it.
 */
package unnamed;

import java.io.EOFException;

public final class ExtractorInput {
    private final byte[] data;
    private long position;
    private long peekPosition;

    public ExtractorInput(byte[] data, long position) {
        this.data = data;
        this.position = position;
        this.peekPosition = position;
    }

    public long getPosition() {
        return position;
    }

    public long getPeekPosition() {
        return peekPosition;
    }

    public void skipFully(int length) throws EOFException {
        if (position + length > data.length) {
            throw new EOFException();
        }
        position += length;
        peekPosition = position;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }

    /** Moves the peek position by delta bytes, back or ahead, not before the read position. */
    public void movePeekPosition(int delta) {
        peekPosition = Math.max(position, peekPosition + delta);
    }

    /** Copies length bytes from the peek position and moves past them; false at the end of the data. */
    public boolean peekFully(byte[] target, int offset, int length) {
        if (peekPosition + length > data.length) {
            return false;
        }
        System.arraycopy(data, (int) peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }
}
