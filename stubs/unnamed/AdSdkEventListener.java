/*
 * Stand-in for the ad SDK's listener of AdSdkEvent events.
 */
package unnamed;

public interface AdSdkEventListener {
    void onEvent(AdSdkEvent event);
}
