/*
 * Stand-in for the ad-SDK component type a PolicyCache is built from (SwitchingProvider kind 1).
 */
package unnamed;

public interface PolicySource {
}
