/*
 * Stand-in for the ad-SDK cache of policies read from a data source with its settings.
 */
package unnamed;

public final class PolicyCache {
    public final DataSource2 source;
    public final SettingsProvider settings;

    public PolicyCache(DataSource2 source, SettingsProvider settings) {
        this.source = source;
        this.settings = settings;
    }
}
