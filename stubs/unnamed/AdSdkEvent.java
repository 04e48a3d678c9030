/*
 * Stand-in for the ad SDK's event handed to an AdSdkEventListener.
 */
package unnamed;

public class AdSdkEvent {
}
