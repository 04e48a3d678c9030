/*
 * Stand-in for the ad SDK's ad request.
 */
package unnamed;

public class AdRequestInfo {
}
