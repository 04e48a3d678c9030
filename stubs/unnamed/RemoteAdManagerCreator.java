/*
 * Stand-in for the ad SDK's remote ad-manager creator interface.
 */
package unnamed;

public interface RemoteAdManagerCreator {
    Object i2(ObjectWrapper context, AdSizeParams adSize, String adUnitId, AdRequestInfo request, int version);
}
