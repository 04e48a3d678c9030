/*
 * Stand-in for the media library's TS elementary stream reader contract: the TS reader creates its
 * tracks, then hands it each PES packet's start, payload and end; seek resets it.
 */
package unnamed;

public interface PayloadReader {
    void seek();

    void createTracks(ExtractorSink extractorOutput, TrackIdSource trackIdGenerator);

    /** flags bit 2 (value 2) marks a random access point; pts is the packet's time in microseconds. */
    void packetStarted(int flags, long pts);

    void consume(ParsableBuffer data);

    void packetFinished();
}
