/*
 * Stand-in for the Ogg seeker's target converter: turns a seek target in microseconds into the
 * granule position (sample count at the stream's rate) that pages are compared with.
 */
package unnamed;

public final class ByteSource {
    public final int sampleRate;

    public ByteSource(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public long granuleToPosition(long timeUs) {
        return timeUs * sampleRate / 1_000_000L;
    }
}
