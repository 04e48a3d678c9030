/*
 * Checks that AudioProcessorChain runs a buffer through its active processors in turn and finishes
 * the stream, using a small 16-bit PCM processor for each stage. In the first test the inactive
 * middle stage is passed over, so four stereo samples become two mono samples, each doubled. The
 * second test shows which exception each kind of unset format raises.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class AudioProcessorChainTest {
    /** 16-bit PCM: averages stereo pairs to mono, or doubles each sample; inactive ones pass all. */
    static class Pcm implements AudioProcessor {
        final boolean active;
        final boolean downmix;
        ByteBuffer output = EMPTY_BUFFER;
        boolean inputEnded;

        Pcm(boolean active, boolean downmix) {
            this.active = active;
            this.downmix = downmix;
        }

        public AudioFormat configure(AudioFormat in) {
            // An inactive stage answers NOT_SET, and only downmixing changes the channel count, so
            // stereo in gives mono out.
            return active ? new AudioFormat(in.sampleRate, downmix ? 1 : in.channelCount, in.encoding) : AudioFormat.NOT_SET;
        }

        public boolean isActive() {
            return active;
        }

        public void queueInput(ByteBuffer in) {
            // Downmixing turns each pair of 2-byte samples into one, so it needs half as many
            // output bytes.
            ByteBuffer out = ByteBuffer.allocate(downmix ? in.remaining() / 2 : in.remaining()).order(ByteOrder.LITTLE_ENDIAN);
            while (in.hasRemaining()) {
                short a = in.order(ByteOrder.LITTLE_ENDIAN).getShort();
                // Integer division truncates toward zero before the result is cast back to short.
                out.putShort(downmix ? (short) ((a + in.getShort()) / 2) : (short) (a * 2));
            }
            // Flipping sets the limit at the bytes written, so the next stage reads exactly those
            // bytes.
            output = (ByteBuffer) out.flip();
        }

        public ByteBuffer getOutput() {
            ByteBuffer result = output;
            // The buffer is handed over once, and until more input arrives the next call returns
            // EMPTY_BUFFER, which lets isEnded turn true.
            output = EMPTY_BUFFER;
            return result;
        }

        public void queueEndOfStream() {
            inputEnded = true;
        }

        public boolean isEnded() {
            return inputEnded && !output.hasRemaining();
        }
    }

    @Test
    public void runsBufferThroughActiveProcessorsToEndOfStream() throws Exception {
        AudioProcessorChain chain = new AudioProcessorChain(new ProcessorList(new Pcm(true, true), new Pcm(false, false),
            new Pcm(true, false)));
        assertEquals(new AudioFormat(48000, 1, 2), chain.configureFormat(new AudioFormat(48000, 2, 2)));
        ByteBuffer input = ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putShort((short) 100)
            .putShort((short) 300).putShort((short) -50).putShort((short) -150);
        chain.queueInput((ByteBuffer) input.flip());
        assertFalse(input.hasRemaining());
        // The first stage averages (100+300)/2 = 200 and (-50-150)/2 = -100, the inactive stage is
        // skipped, and the last stage doubles these to 400 and -200, four bytes in all.
        ByteBuffer output = chain.outputBuffers[chain.getOutputIndex()];
        assertEquals(4, output.remaining());
        assertEquals(400, output.getShort());
        assertEquals(-200, output.getShort());

        chain.queueEndOfStream();
        // Ending the stream alone does not mark the chain ended; a further queueInput, here with
        // an empty buffer, carries the end through the stages.
        assertFalse(chain.isEnded());
        chain.queueInput(AudioProcessor.EMPTY_BUFFER);
        assertTrue(chain.isEnded());
    }

    @Test
    public void rejectsUnsetFormats() {
        AudioProcessorChain chain = new AudioProcessorChain(new ProcessorList(new Pcm(true, false) {
            @Override
            public AudioFormat configure(AudioFormat in) {
                return AudioFormat.NOT_SET;
            }
        }));
        // A NOT_SET input gives UnhandledFormatException, while a real input that an active stage
        // answers with NOT_SET gives IllegalArgumentException.
        assertThrows(UnhandledFormatException.class, () -> chain.configureFormat(AudioFormat.NOT_SET));
        assertThrows(IllegalArgumentException.class, () -> chain.configureFormat(new AudioFormat(44100, 2, 2)));
    }
}
