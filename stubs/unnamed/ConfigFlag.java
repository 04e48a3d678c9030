/*
 * Stand-in for the ad SDK's configuration flag: a key with its default value.
 */
package unnamed;

public final class ConfigFlag {
    public final Object defaultValue;

    public ConfigFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
