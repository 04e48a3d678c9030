/*
 * Feeds three packets of H.264 units to the stream reader in small chunks and checks what reaches
 * each track. The video track must get one format, parsed from the first SPS and PPS, even though
 * they arrive again in the third packet. It must also get one sample per packet, with key flags
 * and the full bytes. The SEI message must go as a sample to a second track.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TsStreamReaderTest {
    /**
     * Records each format, each sample's metadata as time/flags/size/offset, and all sample bytes
     * in arrival order.
     */
    static final class Track implements TrackSink {
        final List<TrackFormat> formats = new ArrayList<>();
        final List<String> samples = new ArrayList<>();
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        public void format(TrackFormat format) {
            formats.add(format);
        }

        public void sampleData(int length, ParsableBuffer buffer) {
            data.write(buffer.data, buffer.position, length);
            // Skipping the bytes advances the buffer just as a real sink consuming them would.
            buffer.skipBytes(length);
        }

        public void sampleMetadata(long timeUs, int flags, int size, int offset, byte[] cryptoData) {
            samples.add(timeUs + "/" + flags + "/" + size + "/" + offset);
        }
    }

    static byte[] hex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /**
     * Exp-Golomb code: value + 1 in binary, preceded by one fewer zeros than its length. For
     * example, 2 gives 3 = "11", so the result is "011", and 0 gives "1".
     */
    static String ue(int value) {
        String bits = Integer.toBinaryString(value + 1);
        return "0".repeat(bits.length() - 1) + bits;
    }

    @Test
    public void readsFormatOnceAndSamplesWithKeyFlags() {
        // Baseline, level 3.0, 120 x 68 macroblocks cropped by 8 lines at the bottom, no VUI, stop bit.
        String spsBits = "01000010" + "11000000" + "00011110" + ue(0) + ue(0) + ue(2) + ue(1) + "0" + ue(119)
            + ue(67) + "1" + "1" + "1" + ue(0) + ue(0) + ue(0) + ue(4) + "0" + "1";
        // Pads the bits with zeros to a whole number of bytes.
        spsBits += "0".repeat((8 - spsBits.length() % 8) % 8);
        // Width 120 macroblocks times 16 is 1920. Height 68 times 16 is 1088, and cropping 8 lines
        // gives 1080.
        String sps = "00000167" + String.format("%0" + spsBits.length() / 4 + "x", new BigInteger(spsBits, 2));
        String aud = "00000109f0";
        String pps = "00000168c8";
        String sei = "000001060405b500000301aa80"; // type 4, 5 bytes whose 00 00 01 is escaped
        byte[][] units = {hex(aud + sps + pps + sei + "0000016588840021ff"), hex(aud + "000001419a2437"),
            hex(aud + sps + pps + "000001419a24")};
        Map<Integer, Track> tracks = new HashMap<>();
        TsStreamReader reader = new TsStreamReader(new SeiReader());
        reader.createTracks((id, type) -> tracks.computeIfAbsent(id, k -> new Track()), new TrackIdSource(1, 1));
        long[] times = {0, 33366, 66733};
        int[] flags = {0, 0, 2}; // the last packet is a random access point
        int size = 1;
        for (int unit = 0; unit < units.length; unit++) {
            reader.packetStarted(flags[unit], times[unit]);
            // Chunk sizes cycle 1, 2, 3, 4, 1 and carry across packets, so units are split at
            // varied points. copyOfRange pads past the end with zeros, but the limit min(size,
            // remaining) keeps that padding unread.
            for (int at = 0; at < units[unit].length; at += size, size = size % 4 + 1) {
                ParsableBuffer chunk = new ParsableBuffer();
                chunk.reset(Math.min(size, units[unit].length - at), Arrays.copyOfRange(units[unit], at, at + size));
                reader.consume(chunk);
            }
            reader.packetFinished();
        }

        Track video = tracks.get(1);
        assertEquals(1, video.formats.size());
        TrackFormat format = video.formats.get(0);
        assertEquals(1920, format.width);
        assertEquals(1080, format.height);
        assertEquals("video/avc", format.sampleMimeType);
        assertArrayEquals(hex(sps), format.initializationData.get(0));
        assertArrayEquals(hex(pps), format.initializationData.get(1));
        // The first sample is flagged key (1) although its packet flag is 0, so the flag comes
        // from the units it carries. Each sample covers the whole packet at offset 0.
        assertEquals(List.of("0/1/" + units[0].length + "/0", "33366/0/" + units[1].length + "/0",
            "66733/1/" + units[2].length + "/0"), video.samples);
        assertEquals(units[0].length + units[1].length + units[2].length, video.data.size());
        Track captions = tracks.get(2);
        assertEquals(List.of("0/1/5/0"), captions.samples);
        // The SEI payload arrives with its escape byte removed.
        assertArrayEquals(hex("b5000001aa"), captions.data.toByteArray());
    }
}
