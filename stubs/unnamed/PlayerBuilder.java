/*
 * Stand-in for the media library's player builder: the state a new player starts with.
 */
package unnamed;

public final class PlayerBuilder {
    public PlaybackTimeline timeline = new PlaybackTimeline();
    public TrackGroups tracks = new TrackGroups();
    public boolean playWhenReady;
    public int repeatMode;
}
