/*
 * Stand-in for the media library's player base class: the player calls a wrapper forwards.
 */
package unnamed;

public abstract class PlayerBase {
    /** The argument is the marker byte the wrapper passes; it is not used. */
    public PlayerBase(byte marker) {
    }

    public abstract void seekTo(int mediaItemIndex, long positionMs);

    public abstract int getCurrentAdGroupIndex();

    public abstract int getCurrentAdIndexInAdGroup();

    public abstract boolean isPlayingAd();

    public abstract void confirmThread();

    public abstract int getPlaybackState();

    public abstract PlaybackTimeline getCurrentTimeline();

    public abstract int getCurrentMediaItemIndex();

    public abstract void verifyThread();
}
