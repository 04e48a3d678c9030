/*
 * Stand-in for the media library's player engine (a media renderer, not rebuilt): keeps the state
 * its builder gives and the seeks it is told, plays no ads, stays idle, and checks that it is
 * used on the thread that built it.
 */
package unnamed;

/**
 * Unlike the media library's player, this engine plays nothing: the playback state is always idle,
 * ad queries give -1 or false, seekTo only records the index and position after the thread check,
 * and play-when-ready and repeat mode keep the builder's values.
 */
public final class PlayerImpl {
    public static final long TIME_UNSET = -9223372036854775807L;
    public static final int STATE_IDLE = 1;

    public final PlayerBase wrapper;
    public final PlaybackInfo playbackInfo;
    private final Thread applicationThread = Thread.currentThread();
    private final PlaybackTimeline timeline;
    private final boolean playWhenReady;
    private final int repeatMode;
    private int mediaItemIndex;
    private long positionMs;

    public PlayerImpl(PlayerBuilder builder, PlayerBase wrapper) {
        this.wrapper = wrapper;
        this.timeline = builder.timeline;
        this.playWhenReady = builder.playWhenReady;
        this.repeatMode = builder.repeatMode;
        this.playbackInfo = new PlaybackInfo(new TrackSelectorResult(builder.tracks));
    }

    public void verifyApplicationThread() {
        if (Thread.currentThread() != applicationThread) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    public void seekTo(int mediaItemIndex, long positionMs) {
        verifyApplicationThread();
        this.mediaItemIndex = mediaItemIndex;
        this.positionMs = positionMs;
    }

    public int getCurrentAdGroupIndex() {
        return -1;
    }

    public int getCurrentAdIndexInAdGroup() {
        return -1;
    }

    public boolean isPlayingAd() {
        return false;
    }

    public int getPlaybackState() {
        return STATE_IDLE;
    }

    public PlaybackTimeline getCurrentTimeline() {
        return timeline;
    }

    public int getCurrentMediaItemIndex() {
        return mediaItemIndex;
    }

    public long readCurrentPosition() {
        return positionMs;
    }

    public long readDuration() {
        return mediaItemIndex < timeline.durationsMs.length ? timeline.durationsMs[mediaItemIndex] : TIME_UNSET;
    }

    public long readContentPosition() {
        return positionMs;
    }

    public boolean readPlayWhenReady() {
        return playWhenReady;
    }

    public int readRepeatMode() {
        return repeatMode;
    }

    public static final class PlaybackInfo {
        public final TrackSelectorResult trackSelectorResult;

        public PlaybackInfo(TrackSelectorResult trackSelectorResult) {
            this.trackSelectorResult = trackSelectorResult;
        }
    }

    public static final class TrackSelectorResult {
        public final TrackGroups tracks;

        public TrackSelectorResult(TrackGroups tracks) {
            this.tracks = tracks;
        }
    }
}
