/*
 * Stand-in for the Ogg seeker's seek map: what a new seek starts from. The fields hold, as the
 * seeker reads them: startPosition the last granule, endPosition the first byte of the pages,
 * startGranule the byte where they end, endGranule the approximate bytes of a page.
 */
package unnamed;

public final class SeekBounds {
    public final ByteSource byteSource;
    public final long durationUs;
    public final long startPosition;
    public final long endPosition;
    public final long startGranule;
    public final long endGranule;

    public SeekBounds(ByteSource byteSource, long durationUs, long lastGranule, long firstByte, long endByte,
            long bytesPerPage) {
        this.byteSource = byteSource;
        this.durationUs = durationUs;
        this.startPosition = lastGranule;
        this.endPosition = firstByte;
        this.startGranule = endByte;
        this.endGranule = bytesPerPage;
    }
}
