/*
 * Stand-in for the library's event payload handed to an EventHandler.
 */
package unnamed;

public class EventPayload {
}
