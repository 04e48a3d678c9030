/*
 * Stand-in for the media library's parsed H.264 sequence parameter set, filled by NalUtil.parseSps.
 */
package unnamed;

public final class SpsInfo {
    public int profileIdc;
    public int constraintFlags;
    public int levelIdc;
    public int spsId;
    public int width;
    public int height;
    public float pixelWidthHeightRatio = 1f;
    public int colorSpace = -1;
    public int colorRange = -1;
    public int colorTransfer = -1;
    public int bitDepthLumaMinus8;
    public int bitDepthChromaMinus8;
    public int maxNumReorderFrames;
}
