/*
 * Wraps a PlayerImpl and forwards each call to it only after blocking on a ConditionGate. The
 * constructor opens the gate once building the delegate has finished, so calls from other threads
 * wait until the delegate exists. The gate opens in a finally block, so it is open even when the
 * PlayerImpl constructor throws.
 */
package unnamed;

public final class SynchronizedPlayerWrapper extends PlayerBase {
    /**
     * Opened once at the end of construction, and blocked on at the start of every forwarding
     * method.
     */
    public final ConditionGate lock = new ConditionGate();
    public final PlayerImpl delegate;

    public SynchronizedPlayerWrapper(PlayerBuilder builder) {
        // The delegate receives this wrapper before the delegate field is assigned.
        super((byte) 11);
        try {
            this.delegate = new PlayerImpl(builder, this);
        } finally {
            // Callers wait on the lock until construction has finished.
            this.lock.open();
        }
    }

    @Override
    public final void seekTo(int i, long j) {
        this.lock.block();
        this.delegate.seekTo(i, j);
    }

    @Override
    public final int getCurrentAdGroupIndex() {
        this.lock.block();
        return this.delegate.getCurrentAdGroupIndex();
    }

    @Override
    public final int getCurrentAdIndexInAdGroup() {
        this.lock.block();
        return this.delegate.getCurrentAdIndexInAdGroup();
    }

    @Override
    public final boolean isPlayingAd() {
        this.lock.block();
        return this.delegate.isPlayingAd();
    }

    /**
     * Maps to the same delegate check as verifyThread.
     */
    @Override
    public final void confirmThread() {
        this.lock.block();
        this.delegate.verifyApplicationThread();
    }

    @Override
    public final int getPlaybackState() {
        this.lock.block();
        return this.delegate.getPlaybackState();
    }

    @Override
    public final PlaybackTimeline getCurrentTimeline() {
        this.lock.block();
        return this.delegate.getCurrentTimeline();
    }

    @Override
    public final int getCurrentMediaItemIndex() {
        this.lock.block();
        return this.delegate.getCurrentMediaItemIndex();
    }

    /**
     * Checks the application thread itself, then reads the tracks straight from the delegate's
     * playback info instead of through a delegate getter.
     */
    public final TrackGroups getCurrentTracks() {
        this.lock.block();
        PlayerImpl player = this.delegate;
        player.verifyApplicationThread();
        return player.playbackInfo.trackSelectorResult.tracks;
    }

    public final long getCurrentPosition() {
        this.lock.block();
        return this.delegate.readCurrentPosition();
    }

    public final long getDuration() {
        this.lock.block();
        return this.delegate.readDuration();
    }

    public final long getContentPosition() {
        this.lock.block();
        return this.delegate.readContentPosition();
    }

    public final boolean getPlayWhenReady() {
        this.lock.block();
        return this.delegate.readPlayWhenReady();
    }

    @Override
    public final void verifyThread() {
        this.lock.block();
        this.delegate.verifyApplicationThread();
    }

    public final int getRepeatMode() {
        this.lock.block();
        return this.delegate.readRepeatMode();
    }
}
