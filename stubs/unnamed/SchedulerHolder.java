/*
 * Stand-in for the ad-SDK holder of the default scheduler settings.
 */
package unnamed;

public final class SchedulerHolder {
    public static final SchedulerConfig DEFAULT = new SchedulerConfig();

    private SchedulerHolder() {
    }
}
