/*
 * Stand-in for the media library's immutable track format, built from a format builder.
 */
package unnamed;

import java.util.List;

public final class TrackFormat {
    public final String id;
    public final String containerMimeType;
    public final String sampleMimeType;
    public final String codecs;
    public final int width;
    public final int height;
    public final ColorDetails colorInfo;
    public final float pixelWidthHeightRatio;
    public final List<byte[]> initializationData;
    public final int maxNumReorderSamples;

    public TrackFormat(FormatBuilder builder) {
        id = builder.id;
        containerMimeType = builder.containerMimeType;
        sampleMimeType = builder.sampleMimeType;
        codecs = builder.codecs;
        width = builder.width;
        height = builder.height;
        colorInfo = builder.colorInfo;
        pixelWidthHeightRatio = builder.pixelWidthHeightRatio;
        // List.copyOf throws on a null list, where the media library's Format takes null as an
        // empty list.
        initializationData = List.copyOf(builder.initializationData);
        maxNumReorderSamples = builder.maxNumReorderSamples;
    }
}
