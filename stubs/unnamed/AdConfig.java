/*
 * Stand-in for the ad SDK's configuration singleton; its flags are the flag registry's reader.
 */
package unnamed;

public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public final FlagReader flags = FlagRegistry.instance.reader;

    private AdConfig() {
    }
}
