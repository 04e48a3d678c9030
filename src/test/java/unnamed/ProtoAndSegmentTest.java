/*
 * Plain JUnit tests of two kinds. The message tests check the defaults of a build, setters that
 * change an already built NetworkConfig, and that each message class shown builds a new instance
 * of its own type. The segment tests link three TwoSlotSegments through the constructor's previous
 * argument and trySetNext, then check the answers of the one-letter methods as h is called on the
 * middle and tail segments.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ProtoAndSegmentTest {
    @Test
    public void networkConfigBuiltThroughItsBuilderKeepsDefaultsAndShowsSetters() {
        // These are the defaults a plain build starts from, and the fallback policy is the shared
        // default instance itself.
        NetworkConfig config = NetworkConfig.newBuilder().build();
        assertEquals(500L, config.getConnectTimeoutMillis());
        assertEquals("unknown_host", config.getFallbackHost());
        assertEquals(1, config.getDnsMode());
        assertEquals(2, config.getTimeoutMode());
        assertEquals(2, config.getBackoffType());
        assertTrue(config.isAutoReconnect());
        assertSame(FallbackPolicy.getDefaultInstance(), config.getFallbackPolicy());

        RetryPolicy retry = RetryPolicy.getDefaultInstance().createBuilder().build();
        config.setRetryPolicy(retry);
        config.setDnsMode(3);
        config.setTimeoutMode(1);
        config.setFallbackHost("backup");
        config.setMaxDelayMillis(7L);
        config.setAutoReconnect(false);
        // After clearing, getBackoffType reads 3, not the 2 that a fresh build had.
        config.clearBackoffType();
        assertSame(retry, config.getRetryPolicy());
        // A build from the default's builder gives a new object, not the default itself.
        assertNotSame(RetryPolicy.getDefaultInstance(), retry);
        assertEquals(3, config.getDnsMode());
        assertEquals(1, config.getTimeoutMode());
        assertEquals("backup", config.getFallbackHost());
        assertEquals(7L, config.getMaxDelayMillis());
        assertFalse(config.isAutoReconnect());
        assertEquals(3, config.getBackoffType());

        // A later build still has the defaults, so the setters above changed only config.
        NetworkConfig fresh = NetworkConfig.newBuilder().build();
        assertNotSame(config, fresh);
        assertEquals(1, fresh.getDnsMode());
        assertEquals("unknown_host", fresh.getFallbackHost());
    }

    @Test
    public void everyMessageDialectBuildsItsOwnMessage() {
        assertTrue(ProtoRecord.newBuilder().build() instanceof ProtoRecord);
        assertTrue(new ProtoMessage().createBuilder().build() instanceof ProtoMessage);
        GeneratedMessageBase settings = GeneratedMessageBase.defaultInstanceOf(SettingsMessage.class);
        assertTrue(settings.createBuilder().build() instanceof SettingsMessage);
        // Each build returns a new object, distinct from the default found by defaultInstanceOf.
        assertNotSame(settings, settings.createBuilder().build());
        assertTrue(GeneratedMessageBase.defaultInstanceOf(ConfigMessage.class).createBuilder().build() instanceof ConfigMessage);
    }

    /**
     * Minimal concrete Segment: f returns the constant 2 and g ignores its arguments, while the
     * constructor passes all three arguments straight to Segment.
     */
    static final class TwoSlotSegment extends Segment {
        TwoSlotSegment(long id, Segment prev, int pointers) {
            super(id, prev, pointers);
        }

        @Override
        public int f() {
            return 2;
        }

        @Override
        public void g(int index, CoroutineContext value) {
        }
    }

    @Test
    public void segmentIsRemovableOnlyWithoutPointersWithAllSlotsCleanedAndNotTail() {
        Segment head = new TwoSlotSegment(0, null, 0);
        // Only the middle segment is built with a third argument of 1; head and tail get 0.
        Segment segment = new TwoSlotSegment(1, head, 1);
        head.trySetNext(segment);
        Segment tail = new TwoSlotSegment(2, segment, 0);
        segment.trySetNext(tail);

        segment.h();
        segment.h();
        assertFalse(segment.c());
        assertSame(segment, head.b());
        assertTrue(segment.e());
        assertTrue(segment.c());
        assertFalse(segment.i());

        tail.h();
        tail.h();
        assertFalse(tail.c());
        // Of the two, only tail answers true to i(), and only segment answered true to e().
        assertTrue(tail.i());
        assertFalse(tail.e());
    }

    @Test
    public void cleaningTheLastSlotUnlinksTheSegment() {
        Segment head = new TwoSlotSegment(0, null, 0);
        // Here the middle segment gets 0 as its third argument, unlike in the test above.
        Segment segment = new TwoSlotSegment(1, head, 0);
        head.trySetNext(segment);
        Segment tail = new TwoSlotSegment(2, segment, 0);
        segment.trySetNext(tail);

        segment.h();
        assertSame(segment, head.b());
        segment.h();
        // With 0 there, the second h() call is enough for head.b() to return tail instead of
        // segment.
        assertSame(tail, head.b());
    }
}
