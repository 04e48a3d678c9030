/*
 * Stand-in for the ad-SDK signal component bound to a map of properties.
 */
package unnamed;

import android.util.DisplayMetrics;

import java.util.Map;

public final class MapBoundComponent {
    public final ClientConfig config;
    public final SignalSource source;
    public final Map properties;
    public final DisplayMetrics metrics;
    public final SignalCollector collector;

    public MapBoundComponent(ClientConfig config, SignalSource source, Map properties, DisplayMetrics metrics, SignalCollector collector) {
        this.config = config;
        this.source = source;
        this.properties = properties;
        this.metrics = metrics;
        this.collector = collector;
    }
}
