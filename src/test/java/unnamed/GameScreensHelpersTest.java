/*
 * Tests standalone helpers in GameScreensKt one by one under Robolectric. They cover trace
 * sections, index and range checks with their messages, the lateinit failure, and reading
 * motion-photo items from XMP. They also cover Opus packet timing and header chunks, resuming a
 * continuation inside a thread-local context, two index searches, merging style nodes, mapping
 * view coordinates to the window, and carrying the font-weight setting into a platform config.
 * Each test builds its inputs by hand and checks values traced from them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.widget.FrameLayout;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTrace;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

@RunWith(RobolectricTestRunner.class)
public class GameScreensHelpersTest {

    private static String message(Class<? extends Throwable> type, Runnable call) {
        // Returns the thrown exception's message so tests can compare the exact wording.
        return assertThrows(type, call::run).getMessage();
    }

    @Test
    public void traceFollowsPlatformAndLongSectionNamesAreCut() {
        ShadowTrace.setEnabled(false);
        // isTraceEnabled follows the platform flag set through ShadowTrace.
        assertEquals(false, GameScreensKt.isTraceEnabled());
        ShadowTrace.setEnabled(true);
        assertEquals(true, GameScreensKt.isTraceEnabled());
        char[] name = new char[200];
        Arrays.fill(name, 'a');
        GameScreensKt.beginTraceSection(new String(name));
        // The 200-character name is cut to 127, the length Android allows for a trace section
        // name.
        assertEquals(127, ShadowTrace.getCurrentSections().peekLast().length());
        // Ends the section the helper began, so the trace stack is left balanced.
        Trace.endSection();
    }

    @Test
    public void indexAndRangeChecksNameTheBrokenRule() {
        // These are the valid edges: an element index may be size minus one, a position index may
        // equal size, and a range may be empty at the end.
        GameScreensKt.checkElementIndex(4, 5);
        GameScreensKt.checkIndex(5, 5);
        GameScreensKt.checkRangeBounds(0, 5, 5);
        assertEquals("index (5) must be less than size (5)",
                message(IndexOutOfBoundsException.class, () -> GameScreensKt.checkElementIndex(5, 5)));
        assertEquals("index (-1) must not be negative",
                message(IndexOutOfBoundsException.class, () -> GameScreensKt.checkElementIndex(-1, 5)));
        assertEquals("negative size: -1",
                message(IllegalArgumentException.class, () -> GameScreensKt.checkElementIndex(0, -1)));
        assertEquals("index (6) must not be greater than size (5)",
                message(IndexOutOfBoundsException.class, () -> GameScreensKt.checkIndex(6, 5)));
        assertEquals("end index (1) must not be less than start index (2)",
                message(IndexOutOfBoundsException.class, () -> GameScreensKt.checkRangeBounds(2, 1, 5)));
        // End -1 is also below start 0, yet the message names the negative end, so that check is
        // made before the order check.
        assertEquals("end index (-1) must not be negative",
                message(IndexOutOfBoundsException.class, () -> GameScreensKt.checkRangeBounds(0, -1, 5)));
        assertEquals("start index (6) must not be greater than size (5)",
                message(IndexOutOfBoundsException.class, () -> GameScreensKt.checkRangeBounds(6, 6, 5)));
        assertEquals("negative size: -2",
                message(IllegalArgumentException.class, () -> GameScreensKt.badIndexMessage("x", 1, -2)));
    }

    @Test
    public void lateinitReadFailsFromTheCallersFrame() {
        LateinitException e = assertThrows(LateinitException.class, () -> GameScreensKt.throwUninitialized("levels"));
        assertEquals("lateinit property levels has not been initialized", e.getMessage());
        // The top stack frame is the caller's, not the helper's, so the failure points to where
        // the property was read.
        assertNotEquals(GameScreensKt.class.getName(), e.getStackTrace()[0].getClassName());
    }

    private static List<Object> parseDirectory(String items) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        // A minimal XMP document: the directory's sequence, then one more item after the directory
        // closes, which must not be read.
        parser.setInput(new StringReader("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><Container:Directory><rdf:Seq>"
                + items + "</rdf:Seq></Container:Directory><Container:Item Item:Mime=\"a/b\" Item:Semantic=\"S\"/>"
                + "</x:xmpmeta>"));
        // Moves the parser onto the directory's start tag, the position handed to
        // parseMetadataItems.
        while (!(parser.next() == XmlPullParser.START_TAG && parser.getName().equals("Container:Directory"))) {
        }
        return GameScreensKt.parseMetadataItems(parser, "Container", "Item");
    }

    @Test
    public void motionPhotoItemsAreReadInOrderUpToTheDirectoryEnd() throws Exception {
        StringBuilder items = new StringBuilder("<rdf:li><Container:Item Item:Mime=\"image/jpeg\" Item:Semantic=\"Primary\"/></rdf:li>");
        for (int i = 1; i <= 5; i++) {
            items.append("<rdf:li><Container:Item Item:Mime=\"video/mp4\" Item:Semantic=\"MotionPhoto\" Item:Length=\"")
                    .append(i * 1000).append("\" Item:Padding=\"").append(i).append("\"/></rdf:li>");
        }
        List<Object> parsed = parseDirectory(items.toString());
        // All six items come back in document order and the trailing a/b item is left out; the
        // primary item, which has no Length or Padding, reads 0 for both.
        assertEquals(6, parsed.size());
        MetadataItem first = (MetadataItem) parsed.get(0);
        assertEquals("image/jpeg", first.mime);
        assertEquals(0L, first.length);
        assertEquals(0L, first.padding);
        MetadataItem last = (MetadataItem) parsed.get(5);
        assertEquals("video/mp4", last.mime);
        assertEquals(5000L, last.length);
        assertEquals(5L, last.padding);

        assertTrue(parseDirectory("<Container:Item Item:Mime=\"image/jpeg\" Item:Semantic=\"Primary\"/>"
                + "<Container:Item Item:Mime=\"video/mp4\"/>").isEmpty());
    }

    @Test
    public void opusPacketDurationAndPcmHeaderChunks() {
        // The first byte is an Opus TOC, with its top five bits picking the frame size and its low
        // two bits the frame count. 0x78 is config 15, one 20 ms frame, and 0x79 has code 1, two
        // frames, 40 ms. 0x7B has code 3, so the count of 3 comes from the second byte, giving 60
        // ms. 0x80 is config 16 at 2.5 ms, 0x18 is config 3 at 60 ms, and 0x08 is config 1 at 20
        // ms.
        assertEquals(20000, GameScreensKt.computePacketDurationUs((byte) 0x78, (byte) 0));
        assertEquals(40000, GameScreensKt.computePacketDurationUs((byte) 0x79, (byte) 0));
        assertEquals(60000, GameScreensKt.computePacketDurationUs((byte) 0x7B, (byte) 3));
        assertEquals(2500, GameScreensKt.computePacketDurationUs((byte) 0x80, (byte) 0));
        assertEquals(60000, GameScreensKt.computePacketDurationUs((byte) 0x18, (byte) 0));
        assertEquals(20000, GameScreensKt.computePacketDurationUs((byte) 0x08, (byte) 0));

        byte[] header = new byte[19];
        // Bytes 10 and 11 hold the pre-skip as a little-endian 16-bit count: 0x0138, that is, 312
        // samples.
        header[10] = 0x38;
        header[11] = 0x01;
        ArrayList chunks = GameScreensKt.buildPcmHeaderChunks(header);
        assertEquals(3, chunks.size());
        assertSame(header, chunks.get(0));
        // The second chunk is the pre-skip in nanoseconds at 48 kHz, 312 / 48000 s = 6.5 ms, and
        // the third holds 80 ms; both are 8-byte longs in native byte order.
        assertEquals(6_500_000L, ByteBuffer.wrap((byte[]) chunks.get(1)).order(ByteOrder.nativeOrder()).getLong());
        assertEquals(80_000_000L, ByteBuffer.wrap((byte[]) chunks.get(2)).order(ByteOrder.nativeOrder()).getLong());
    }

    @Test
    public void undispatchedResumeRunsInsideTheThreadContextAndRestoresIt() {
        ThreadLocal<Object> local = new ThreadLocal<>();
        local.set("outer");
        // The context pairs each thread-local with the value it takes while the continuation runs.
        CoroutineCtx context = new CoroutineCtx(new ThreadLocal[] {local}, new Object[] {"inner"});
        List<Object> seen = new ArrayList<>();
        ContextContinuation delegate = new ContextContinuation() {
            public CoroutineCtx getContext() {
                return context;
            }

            public void resume(Object result) {
                seen.add(local.get());
                seen.add(result);
                if (result instanceof FailureResult) {
                    throw new IllegalStateException("body failed");
                }
            }
        };
        DispatchingContinuation continuation = new DispatchingContinuation(Runnable::run, delegate);
        // With the flag true the delegate runs at once on this thread and sees "inner", and
        // afterwards the thread-local is back to "outer".
        GameScreensKt.resumeWithResult(new QueuedTask("value"), continuation, true);
        assertEquals(Arrays.asList("inner", "value"), seen);
        assertEquals("outer", local.get());

        RuntimeException failure = new RuntimeException("task failed");
        assertThrows(IllegalStateException.class,
                () -> GameScreensKt.resumeWithResult(new QueuedTask(new FailureResult(failure)), continuation, true));
        assertSame(failure, ((FailureResult) seen.get(3)).exception);
        assertEquals("outer", local.get());

        List<Object> dispatched = new ArrayList<>();
        // With the flag false, the result is passed to the given continuation, here a list's add
        // method.
        GameScreensKt.resumeWithResult(new QueuedTask("later"), dispatched::add, false);
        assertEquals(Arrays.asList("later"), dispatched);
    }

    @Test
    public void groupSearchFindsTheEntryWhoseRangeHoldsTheKey() {
        // Entries keyed 0, 10 and 20 each cover the keys from their own up to the next one. A key
        // equal to a start belongs to that entry, a key past the last goes to the last entry, and
        // an empty list gives 0.
        GroupList groups = new GroupList(new KeyedEntry(0), new KeyedEntry(10), new KeyedEntry(20));
        assertEquals(0, GameScreensKt.searchGroupIndex(5, groups));
        assertEquals(1, GameScreensKt.searchGroupIndex(10, groups));
        assertEquals(1, GameScreensKt.searchGroupIndex(15, groups));
        assertEquals(2, GameScreensKt.searchGroupIndex(25, groups));
        assertEquals(0, GameScreensKt.searchGroupIndex(3, new GroupList()));
    }

    @Test
    public void keyLookupKeepsOrMovesTheIndex() {
        KeyIndexMap keys = new KeyIndexMap(Arrays.asList("a", "b", "c"));
        // The first argument is a starting index. It is kept when the key already sits there and
        // moved to the key's position otherwise, even from 7, past the end. An unknown or null key
        // leaves it as given.
        assertEquals(1, GameScreensKt.findIndexByKey(1, keys, "b"));
        assertEquals(2, GameScreensKt.findIndexByKey(0, keys, "c"));
        assertEquals(1, GameScreensKt.findIndexByKey(7, keys, "b"));
        assertEquals(0, GameScreensKt.findIndexByKey(0, keys, "z"));
        assertEquals(2, GameScreensKt.findIndexByKey(2, keys, null));
    }

    private static RangeNode node(String key, Object value) {
        RangeNode node = new RangeNode();
        node.values.put(key, value);
        return node;
    }

    @Test
    public void rangeNodesMergeFromTheirKeys() {
        Map<String, RangeNode> byKey = new HashMap<>();
        byKey.put("bold", node("weight", 700));
        byKey.put("red", node("color", "red"));
        // No base and no keys gives null, and a single key with no base returns that key's node
        // itself.
        assertNull(GameScreensKt.mergeRangeNodes(null, null, byKey));
        assertSame(byKey.get("red"), GameScreensKt.mergeRangeNodes(null, new String[] {"red"}, byKey));
        // Two keys give a node holding both sets of values.
        RangeNode both = GameScreensKt.mergeRangeNodes(null, new String[] {"bold", "red"}, byKey);
        assertEquals(700, both.values.get("weight"));
        assertEquals("red", both.values.get("color"));
        RangeNode left = node("color", "blue");
        // With a base, the base itself is returned and gains the weight, but it keeps its own blue
        // over the red colour.
        assertSame(left, GameScreensKt.mergeRangeNodes(left, new String[] {"bold", "red"}, byKey));
        assertEquals("blue", left.values.get("color"));
        assertEquals(700, left.values.get("weight"));
    }

    @Test
    public void viewCoordinatesMapIntoWindowSpace() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        root.addView(child);
        root.layout(0, 0, 200, 200);
        child.layout(30, 40, 130, 140);
        child.setPivotX(0f);
        child.setPivotY(0f);
        child.setScaleX(2f);
        float[] m = new float[16];
        // m starts as the 4x4 identity in column-major order, so x' = m0*x + m4*y + m12 and y' =
        // m1*x + m5*y + m13.
        m[0] = m[5] = m[10] = m[15] = 1f;
        GameScreensKt.mapViewCoordinates(child, m, new float[16], new int[2]);
        int[] origin = new int[2];
        root.getLocationInWindow(origin);
        // Child point (10,5): scaling by 2 about pivot 0 makes x 20, the child's left adds 30 and
        // the root's window origin adds the rest, while y gets 40 plus 5.
        assertEquals(origin[0] + 30 + 20, m[0] * 10 + m[4] * 5 + m[12], 1e-4f);
        assertEquals(origin[1] + 40 + 5, m[1] * 10 + m[5] * 5 + m[13], 1e-4f);
    }

    @Test
    public void platformConfigCarriesTheFontWeightAdjustment() {
        Context context = RuntimeEnvironment.getApplication();
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.fontWeightAdjustment = 300;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // The 300 set on the resources' configuration comes out as the option value.
        assertEquals(300, GameScreensKt.createPlatformConfig(context).option.value);
    }
}
