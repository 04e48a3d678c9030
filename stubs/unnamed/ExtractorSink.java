/*
 * Stand-in for the media library's extractor output, implemented by the extractor's caller: gives
 * the output of each track a reader creates.
 */
package unnamed;

public interface ExtractorSink {
    /** type: 1 audio, 2 video, 3 text. */
    TrackSink track(int id, int type);
}
