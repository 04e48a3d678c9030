/*
 * Stand-in for the media library's NAL unit target buffer: gathers one NAL unit of its target type,
 * as a three-byte start code (00 00 01) and the bytes appended until the unit ends.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
    private final int targetType;
    private boolean filling;
    public boolean completed;
    public byte[] nalData = new byte[128];
    public int nalLength;

    public NalUnitBuffer(int targetType) {
        this.targetType = targetType;
    }

    public void reset() {
        filling = false;
        completed = false;
    }

    public void start(int type) {
        if (type == targetType) {
            filling = true;
            completed = false;
            nalData[0] = 0;
            nalData[1] = 0;
            nalData[2] = 1;
            nalLength = 3;
        }
    }

    public void append(byte[] data, int offset, int limit) {
        if (!filling) {
            return;
        }
        int length = limit - offset;
        if (nalData.length < nalLength + length) {
            nalData = Arrays.copyOf(nalData, (nalLength + length) * 2);
        }
        System.arraycopy(data, offset, nalData, nalLength, length);
        nalLength += length;
    }

    /** Ends the unit being gathered, less discardPadding bytes of a start code appended to it; true if one was. */
    public boolean end(int discardPadding) {
        if (!filling) {
            return false;
        }
        nalLength -= discardPadding;
        filling = false;
        completed = true;
        return true;
    }
}
