/*
 * Stand-in for the ad SDK's in-process ad-manager creator: without an ad service it creates none.
 */
package unnamed;

import android.content.Context;

public class eq2 {
    public Object m(Context context, rb5 adSize, String adUnitId, lt2 request, int format) {
        return null;
    }
}
