/*
 * Stand-in for the ad SDK's size details of an ad.
 */
package unnamed;

public final class AdSizeInfo {
    public final int width;
    public final int height;

    public AdSizeInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
