/*
 * Stand-in for the ad-SDK signal component bound to a view.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

public final class ViewBoundComponent {
    public final ClientConfig config;
    public final SignalSource source;
    public final DisplayMetrics metrics;
    public final View view;
    public final SignalCollector collector;

    public ViewBoundComponent(ClientConfig config, SignalSource source, DisplayMetrics metrics, View view, SignalCollector collector) {
        this.config = config;
        this.source = source;
        this.metrics = metrics;
        this.view = view;
        this.collector = collector;
    }
}
