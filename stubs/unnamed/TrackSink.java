/*
 * Stand-in for the media library's track output, implemented by the extractor's caller: takes the
 * track's format, its sample bytes and the metadata of each sample.
 */
package unnamed;

public interface TrackSink {
    void format(TrackFormat format);

    /** Reads length bytes from data. */
    void sampleData(int length, ParsableBuffer data);

    /**
     * A sample of size bytes that ends offset bytes before the end of the data written so far;
     * flags bit 1 marks a key frame.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] cryptoData);
}
