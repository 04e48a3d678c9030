/*
 * Stand-in for the media library's SEI reader: writes the payload of each registered user data
 * message (SEI payload type 4, which carries the captions) as one sample of its caption track.
 */
package unnamed;

public final class SeiReader {
    public final SeiMessageQueue seiQueue = new SeiMessageQueue(this);
    public TrackSink output;

    public void createTracks(ExtractorSink extractorOutput, TrackIdSource trackIdGenerator) {
        trackIdGenerator.generateNewId();
        output = extractorOutput.track(trackIdGenerator.trackId, 3);
        FormatBuilder builder = new FormatBuilder();
        builder.id = trackIdGenerator.formatId;
        builder.setSampleMimeType("application/cea-608");
        output.format(new TrackFormat(builder));
    }

    /** Reads the unescaped SEI payload: messages of type and size (each coded in FF-extended bytes), then a stop byte. */
    public void consume(long timeUs, ParsableBuffer sei) {
        while (sei.bytesLeft() > 1) {
            int type = readFfCoded(sei);
            int size = readFfCoded(sei);
            int next = sei.position + size;
            if (type == 4 && next <= sei.limit) {
                output.sampleData(size, sei);
                output.sampleMetadata(timeUs, 1, size, 0, null);
            }
            sei.position = next;
        }
    }

    private static int readFfCoded(ParsableBuffer data) {
        int value = 0;
        int b;
        do {
            b = data.readUnsignedByte();
            value += b;
        } while (b == 255);
        return value;
    }
}
