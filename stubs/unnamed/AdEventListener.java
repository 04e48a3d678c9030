/*
 * Stand-in for the ad SDK's listener of session starts and ad details.
 */
package unnamed;

public interface AdEventListener {
    void onSessionStart(SessionInfo session);

    void onAdInfo(AdInfo ad);
}
