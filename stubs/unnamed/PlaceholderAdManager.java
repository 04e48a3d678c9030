/*
 * Stand-in for the ad SDK's placeholder ad manager used when no ad service is there.
 */
package unnamed;

public class PlaceholderAdManager {
}
