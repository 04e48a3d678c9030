/*
 * Stand-in for the media library's timeline: the durations of the media items, in milliseconds.
 */
package unnamed;

public final class PlaybackTimeline {
    public final long[] durationsMs;

    public PlaybackTimeline(long... durationsMs) {
        this.durationsMs = durationsMs;
    }
}
