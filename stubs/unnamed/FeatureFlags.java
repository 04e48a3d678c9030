/*
 * Stand-in for the ad SDK's flags read by ComposeViewReporter (off unless set).
 */
package unnamed;

public final class FeatureFlags {
    public static final ConfigFlag COMPOSE_PARENT_REPORTING = new ConfigFlag(Boolean.FALSE);

    private FeatureFlags() {
    }
}
