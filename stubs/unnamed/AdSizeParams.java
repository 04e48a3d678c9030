/*
 * Stand-in for the ad SDK's ad-size parameters.
 */
package unnamed;

public class AdSizeParams {
}
