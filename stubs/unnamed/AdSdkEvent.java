/*
 * Stand-in for the ad SDK's event handed to a AdSdkEventListener listener.
 */
package unnamed;

public class AdSdkEvent {
}
