/*
 * Stand-in for the ad SDK's factory of reporting events.
 */
package unnamed;

public interface EventBuilderFactory {
    EventBuilder create();
}
