/*
 * Stand-in for the ad SDK's listener called when an ad view event happens.
 */
package unnamed;

public interface ViewEventListener {
    void onEvent();
}
