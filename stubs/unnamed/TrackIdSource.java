/*
 * Stand-in for the media library's TS track id generator: each new id is the first id, then the
 * last one plus the increment; formatId names the track in its format.
 */
package unnamed;

public final class TrackIdSource {
    private static final int UNSET = Integer.MIN_VALUE;

    private final int firstTrackId;
    private final int trackIdIncrement;
    public int trackId = UNSET;
    public String formatId;

    public TrackIdSource(int firstTrackId, int trackIdIncrement) {
        this.firstTrackId = firstTrackId;
        this.trackIdIncrement = trackIdIncrement;
    }

    public void generateNewId() {
        trackId = trackId == UNSET ? firstTrackId : trackId + trackIdIncrement;
        formatId = String.valueOf(trackId);
    }

    public void checkInitialized() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generateNewId() must be called first");
        }
    }
}
