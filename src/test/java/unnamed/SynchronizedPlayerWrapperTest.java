/*
 * Builds the wrapper from a configured builder and checks that each getter, after a seek, reports
 * the values of the player the builder made. This includes the timeline and tracks objects
 * themselves, the play-when-ready flag and repeat mode 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SynchronizedPlayerWrapperTest {
    @Test
    public void forwardsToThePlayerOnceBuilt() {
        PlayerBuilder builder = new PlayerBuilder();
        builder.timeline = new PlaybackTimeline(5000L, 8000L);
        builder.playWhenReady = true;
        builder.repeatMode = 2;
        SynchronizedPlayerWrapper player = new SynchronizedPlayerWrapper(builder);
        player.seekTo(1, 1200L);
        player.verifyThread();
        assertEquals(1, player.getCurrentMediaItemIndex());
        assertEquals(1200L, player.getCurrentPosition());
        assertEquals(1200L, player.getContentPosition());
        // The duration 8000 comes from the timeline built with 5000 and 8000.
        assertEquals(8000L, player.getDuration());
        assertSame(builder.timeline, player.getCurrentTimeline());
        assertSame(builder.tracks, player.getCurrentTracks());
        assertTrue(player.getPlayWhenReady());
        assertEquals(2, player.getRepeatMode());
        assertFalse(player.isPlayingAd());
        // Without an ad playing, the ad group index is -1.
        assertEquals(-1, player.getCurrentAdGroupIndex());
    }
}
