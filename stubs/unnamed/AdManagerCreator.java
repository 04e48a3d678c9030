/*
 * Stand-in for the ad SDK's in-process ad-manager creator: without an ad service it creates none.
 */
package unnamed;

import android.content.Context;

public class AdManagerCreator {
    public Object create(Context context, AdSizeParams adSize, String adUnitId, AdRequestInfo request, int format) {
        return null;
    }
}
