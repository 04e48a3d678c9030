/*
 * Stand-in for the ad-SDK configuration built from the context and its settings.
 */
package unnamed;

import android.content.Context;

public final class ConfigBuilder {
    public final Context context;
    public final ConfigSettings settings;

    public ConfigBuilder(Context context, ConfigSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public static ConfigBuilder build(Context context, ConfigSettings settings) {
        return new ConfigBuilder(context, settings);
    }
}
