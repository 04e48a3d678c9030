/*
 * Stand-in for the media library's format builder: the fields of a track's format, -1 when not set.
 */
package unnamed;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int width = -1;
    public int height = -1;
    public ColorDetails colorInfo;
    public float pixelWidthHeightRatio = 1f;
    public List<byte[]> initializationData = List.of();
    public int maxNumReorderSamples = -1;

    public FormatBuilder setContainerMimeType(String containerMimeType) {
        this.containerMimeType = containerMimeType;
        return this;
    }

    public FormatBuilder setSampleMimeType(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
        return this;
    }
}
