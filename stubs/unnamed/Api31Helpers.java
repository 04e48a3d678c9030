/*
 * Stand-in for Compose's API 31 helper that reads the font weight adjustment from the configuration.
 */
package unnamed;

import android.content.Context;

public final class Api31Helpers {
    public static final Api31Helpers INSTANCE = new Api31Helpers();

    private Api31Helpers() {
    }

    public int read(Context context) {
        return context.getResources().getConfiguration().fontWeightAdjustment;
    }
}
