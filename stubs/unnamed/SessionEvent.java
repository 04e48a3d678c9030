/*
 * Stand-in for the Play-services session event handed to a LifecycleListener.
 */
package unnamed;

public class SessionEvent {
}
