/*
 * Stand-in for the ad SDK's remote ad-manager creator interface.
 */
package unnamed;

public interface RemoteAdManagerCreator {
    Object create(ObjectWrapper context, AdSizeParams adSize, String adUnitId, AdRequestInfo request, int version);
}
