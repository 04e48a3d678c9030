package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class OggPageSeekerTest {
    private static final int PAGE = 27 + 20 + 20 * 255;

    @Test
    public void seeksToThePageHoldingTheTarget() throws Exception {
        // 100 pages of 20 full lacing segments; page i ends at granule (i + 1) * 1000 of a 48 kHz stream.
        ByteBuffer stream = ByteBuffer.allocate(100 * PAGE).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < 100; i++) {
            stream.put("OggS".getBytes()).put((byte) 0).put((byte) 0).putLong((i + 1) * 1000L).putInt(7).putInt(i)
                .putInt(0).put((byte) 20);
            for (int s = 0; s < 20; s++) {
                stream.put((byte) 255);
            }
            stream.position(stream.position() + 20 * 255);
        }
        byte[] data = stream.array();
        // Target in microseconds (granule 61500 inside page 61, 30000 ending page 29), its page, where the input is.
        long[][] cases = {{1_281_250L, 61, 0}, {625_000L, 29, data.length}};
        for (long[] c : cases) {
            OggPageSeeker seeker = new OggPageSeeker(new ByteSource(48000), new PageReader(), 2_083_333L, 100_000L, 0L,
                data.length, PAGE, 0);
            PositionHolder holder = new PositionHolder();
            ExtractorInput input = new ExtractorInput(data, c[2]);
            seeker.startSeek(c[0]);
            // The first estimate lies more than 256 KiB ahead or behind: the caller is asked to read from there.
            assertEquals(1, seeker.seekPage(input, holder));
            assertEquals(seeker.currentState.nextPosition, holder.position);
            int steps = 0;
            do {
                input = new ExtractorInput(data, holder.position);
            } while (seeker.currentState != null && seeker.seekPage(input, holder) == 1 && ++steps < 50);
            assertEquals(c[1] * PAGE, input.getPosition());
        }
    }
}
