/*
 * Stand-in for the ad SDK's listener of o11 events.
 */
package unnamed;

public interface p11 {
    void a(o11 event);
}
