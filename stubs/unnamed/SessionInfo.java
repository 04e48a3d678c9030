/*
 * Stand-in for the ad SDK's session details handed to AdEventListener.
 */
package unnamed;

public class SessionInfo {
}
