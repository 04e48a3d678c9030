/*
 * Stand-in for the media library's audio processor: takes PCM input in one format and gives output
 * in the format configure returns. Implemented by the caller's processors.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** Returns the output format for the input format, or NOT_SET when the processor does nothing to it. */
    AudioFormat configure(AudioFormat inputFormat) throws UnhandledFormatException;

    boolean isActive();

    /** Takes what it can of the buffer's remaining bytes. */
    void queueInput(ByteBuffer buffer);

    /** Returns the processed output, to be read before more is asked for. */
    ByteBuffer getOutput();

    void queueEndOfStream();

    /** True once the end of stream was queued and all output read. */
    boolean isEnded();
}
