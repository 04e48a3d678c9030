/*
 * Supplies a new component on each get() call, built from five sources, one of two kinds. The
 * constructor that is used fixes type: 0 builds a MapBoundComponent with the target value cast to
 * Map, and 1 builds a ViewBoundComponent with it cast to View. Held values are read and providers
 * are queried on every get(), never at construction.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.View;

import java.util.Map;

public final class LayoutPropertiesFactory implements ValueProvider {
    public final InstanceHolder configHolder;
    public final LazyProvider sourceProvider;
    public final CachedProvider metricsProvider;
    public final InstanceHolder targetHolder;
    public final LazyProvider collectorProvider;
    /**
     * Set by the constructor and never changed: 0 selects the map-bound component and any other
     * value the view-bound one.
     */
    public final byte type;

    /**
     * This constructor takes metrics third and target fourth and sets type 1, the view-bound kind.
     */
    public LayoutPropertiesFactory(InstanceHolder configHolder, CachedProvider sourceProvider, CachedProvider metricsProvider, InstanceHolder targetHolder, CachedProvider collectorProvider) {
        this.type = (byte) 1;
        this.configHolder = configHolder;
        this.sourceProvider = sourceProvider;
        this.metricsProvider = metricsProvider;
        this.targetHolder = targetHolder;
        this.collectorProvider = collectorProvider;
    }

    /**
     * This constructor takes target third and metrics fourth and sets type 0, the map-bound kind;
     * swapping the two constructors silently changes which component get() builds.
     */
    public LayoutPropertiesFactory(InstanceHolder configHolder, CachedProvider sourceProvider, InstanceHolder targetHolder, CachedProvider metricsProvider, CachedProvider collectorProvider) {
        this.type = (byte) 0;
        this.configHolder = configHolder;
        this.sourceProvider = sourceProvider;
        this.targetHolder = targetHolder;
        this.metricsProvider = metricsProvider;
        this.collectorProvider = collectorProvider;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                // A target value that is not a Map throws ClassCastException here, as a non-View
                // target does in the default branch.
                return new MapBoundComponent((ClientConfig) this.configHolder.value, (SignalSource) this.sourceProvider.get(), (Map) this.targetHolder.value, (DisplayMetrics) this.metricsProvider.get(), (SignalCollector) this.collectorProvider.get());
            default:
                return new ViewBoundComponent((ClientConfig) this.configHolder.value, (SignalSource) this.sourceProvider.get(), (DisplayMetrics) this.metricsProvider.get(), (View) this.targetHolder.value, (SignalCollector) this.collectorProvider.get());
        }
    }
}
