/*
 * Stand-in for the ad-SDK component type a ConfigBuilder is built from (SwitchingProvider kind 13).
 */
package unnamed;

public interface ConfigSettings {
}
