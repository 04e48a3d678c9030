/*
 * Stand-in for the ad SDK's flags read by AdSizeTracker (off unless set).
 */
package unnamed;

public final class AdFlags {
    public static final ConfigFlag AD_SIZE_TRACKING = new ConfigFlag(Boolean.FALSE);

    private AdFlags() {
    }
}
