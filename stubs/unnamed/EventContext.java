/*
 * Stand-in for the ad SDK's context attached to a reported event.
 */
package unnamed;

public class EventContext {
}
