/*
 * Stand-in for the ad SDK's client registry: it holds the in-process ad-manager creator. The ad
 * service is not rebuilt: initialize has nothing to set up.
 */
package unnamed;

import android.content.Context;

public final class ClientRegistry {
    public final Object adManagerCreator;

    public ClientRegistry(AdManagerCreator adManagerCreator) {
        this.adManagerCreator = adManagerCreator;
    }

    public static void initialize(Context context, String format) {
    }
}
