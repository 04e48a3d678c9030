/*
 * Stand-in for the ad-SDK cache of policies read from a data source with its settings.
 */
package unnamed;

public final class PolicyCache {
    public final PolicySource source;
    public final SettingsProvider settings;

    public PolicyCache(PolicySource source, SettingsProvider settings) {
        this.source = source;
        this.settings = settings;
    }
}
