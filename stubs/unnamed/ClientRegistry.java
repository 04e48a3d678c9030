/*
 * Stand-in for the ad SDK's client registry; j holds the in-process ad-manager creator. The ad
 * service is not rebuilt: o has nothing to set up.
 */
package unnamed;

import android.content.Context;

public final class ClientRegistry {
    public final Object j;

    public ClientRegistry(AdManagerCreator j) {
        this.j = j;
    }

    public static void o(Context context, String format) {
    }
}
