/*
 * Stand-in for the ad-SDK factory built from the context and its options.
 */
package unnamed;

import android.content.Context;

public final class ContextAwareFactory {
    public final Context context;
    public final OptionsProvider options;

    public ContextAwareFactory(Context context, OptionsProvider options) {
        this.context = context;
        this.options = options;
    }
}
