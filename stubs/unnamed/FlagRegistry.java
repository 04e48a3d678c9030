/*
 * Stand-in for the ad SDK's flag registry singleton and its reader.
 */
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final FlagReader reader = new FlagReader();

    private FlagRegistry() {
    }
}
