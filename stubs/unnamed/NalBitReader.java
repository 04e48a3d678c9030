/*
 * Stand-in for the media library's NAL unit bit reader: reads bits and Exp-Golomb codes from an
 * escaped NAL unit, passing over each emulation prevention byte (the 03 of 00 00 03).
 */
package unnamed;

public final class NalBitReader {
    private final byte[] data;
    private final int start;
    private final int limit;
    private int byteOffset;
    private int bitOffset;

    public NalBitReader(byte[] data, int offset, int limit) {
        this.data = data;
        this.start = offset;
        this.limit = limit;
        this.byteOffset = offset;
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBit();
        return bit;
    }

    public void skipBit() {
        if (++bitOffset == 8) {
            bitOffset = 0;
            byteOffset += isEmulationPrevention(byteOffset + 1) ? 2 : 1;
        }
    }

    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = value << 1 | (readBit() ? 1 : 0);
        }
        return value;
    }

    public int readUnsignedExpGolomb() {
        int leadingZeros = 0;
        while (!readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + readBits(leadingZeros);
    }

    public int readSignedExpGolomb() {
        int code = readUnsignedExpGolomb();
        return (code % 2 == 0 ? -1 : 1) * ((code + 1) / 2);
    }

    private boolean isEmulationPrevention(int index) {
        return index - 2 >= start && index < limit && data[index] == 3 && data[index - 1] == 0 && data[index - 2] == 0;
    }
}
