/*
 * Stand-in for the ad-SDK scheduler settings handed to a ScheduledTask.
 */
package unnamed;

public class SchedulerConfig {
}
