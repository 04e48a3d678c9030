/*
 * Checks small library pieces by building them directly under Robolectric and asserting, mostly by
 * identity, that each value handed in comes back out in the expected field. SwitchingProvider is
 * driven with several byte selectors and LayoutPropertiesFactory with two argument orders, and
 * each time the result of get() is cast to the type that selector or order yields. Tests of
 * flag-gated code switch a process-wide flag on inside try and off in finally, so a failed
 * assertion cannot leave it on for later tests. The rest cover a two-object parcel round trip,
 * cancelling by key, content-based equality and a preferences-backed cache.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.ComposeHost;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryFragmentsTest {
    /**
     * The Robolectric application, passed in as the Context wherever a factory needs one, so
     * assertSame can prove it is kept rather than replaced.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void booleanFlagsReadBackThroughCreator() {
        Parcel parcel = Parcel.obtain();
        // Both objects go into one parcel back to back, so the reads below pass only if each
        // creator call consumes exactly its own three flags and leaves the position at the next
        // object.
        new BooleanFlagsParcelable(true, false, true).writeToParcel(parcel, 0);
        new BooleanFlagsParcelable(false, true, false).writeToParcel(parcel, 0);
        // Writing left the position at the end, so without rewinding the reads would start after
        // the written data.
        parcel.setDataPosition(0);
        BooleanFlagsParcelable first = BooleanFlagsParcelable.CREATOR.createFromParcel(parcel);
        BooleanFlagsParcelable second = BooleanFlagsParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertTrue(first.flagOne && !first.flagTwo && first.flagThree);
        assertTrue(!second.flagOne && second.flagTwo && !second.flagThree);
    }

    @Test
    public void switchingProviderBuildsEachKindFromItsProviders() {
        OptionsProvider options = new OptionsProvider() { };
        // Selector 0 yields a ContextAwareFactory from options first and context second. Which
        // provider fills which field differs per selector: with selector 7, for example, the first
        // provider supplies the executor.
        ContextAwareFactory factory = (ContextAwareFactory) new SwitchingProvider(new InstanceHolder(options), new ContextHolder(app), (byte) 0).get();
        assertSame(app, factory.context);
        assertSame(options, factory.options);

        PolicySource source = new PolicySource() { };
        SettingsProvider settings = new SettingsProvider() { };
        PolicyCache cache = (PolicyCache) new SwitchingProvider(() -> source, new InstanceHolder(settings), (byte) 1).get();
        assertSame(source, cache.source);
        assertSame(settings, cache.settings);

        ConnectionConfig connection = new ConnectionConfig() { };
        ConnectionFactory connections = (ConnectionFactory) new SwitchingProvider(new InstanceHolder(connection), () -> app, (byte) 2).get();
        assertSame(app, connections.context);
        assertSame(connection, connections.config);

        ExecutorProvider executors = new ExecutorProvider() { };
        Executor executor = Runnable::run;
        ExecutorBinding binding = (ExecutorBinding) new SwitchingProvider(() -> executor, new InstanceHolder(executors), (byte) 7).get();
        assertSame(executors, binding.provider);
        assertSame(executor, binding.executor);

        RequestHandler request = new RequestHandler() { };
        BackgroundHandler background = new BackgroundHandler() { };
        HandlerPair pair = (HandlerPair) new SwitchingProvider(new InstanceHolder(request), () -> background, (byte) 11).get();
        assertSame(request, pair.requestHandler);
        assertSame(background, pair.backgroundHandler);

        ScheduleHandle handle = new ScheduleHandle() { };
        // The one-thread pool is only compared by identity, so it is shut down straight after
        // get().
        ScheduledThreadPoolExecutor service = new ScheduledThreadPoolExecutor(1);
        ScheduledTask task = (ScheduledTask) new SwitchingProvider(new InstanceHolder(handle), () -> service, (byte) 12).get();
        service.shutdown();
        assertSame(handle, task.handle);
        // Selector 12 takes config from SchedulerHolder.DEFAULT rather than from either provider.
        assertSame(SchedulerHolder.DEFAULT, task.config);
        assertSame(service, task.service);

        ConfigSettings configSettings = new ConfigSettings() { };
        ConfigBuilder config = (ConfigBuilder) new SwitchingProvider(() -> app, new InstanceHolder(configSettings), (byte) 13).get();
        assertSame(app, config.context);
        assertSame(configSettings, config.settings);
    }

    @Test
    public void layoutPropertiesFactoryBuildsMapAndViewComponents() {
        ClientConfig config = new ClientConfig() { };
        SignalSource source = new SignalSource() { };
        SignalCollector collector = new SignalCollector() { };
        DisplayMetrics metrics = new DisplayMetrics();
        Map<String, Object> properties = new HashMap<>();
        View view = new View(app);
        InstanceHolder configHolder = new InstanceHolder(config);
        CachedProvider sources = new CachedProvider(() -> source);
        CachedProvider metricsProvider = new CachedProvider(() -> metrics);
        CachedProvider collectors = new CachedProvider(() -> collector);

        // With the properties map third and the metrics fourth, get() yields a MapBoundComponent.
        // With metrics third and a View fourth, the same constructor yields a ViewBoundComponent.
        MapBoundComponent mapBound = (MapBoundComponent) new LayoutPropertiesFactory(configHolder, sources, new InstanceHolder(properties), metricsProvider, collectors).get();
        assertSame(config, mapBound.config);
        assertSame(source, mapBound.source);
        assertSame(properties, mapBound.properties);
        assertSame(metrics, mapBound.metrics);
        assertSame(collector, mapBound.collector);

        ViewBoundComponent viewBound = (ViewBoundComponent) new LayoutPropertiesFactory(configHolder, sources, metricsProvider, new InstanceHolder(view), collectors).get();
        assertSame(config, viewBound.config);
        assertSame(source, viewBound.source);
        assertSame(metrics, viewBound.metrics);
        assertSame(view, viewBound.view);
        assertSame(collector, viewBound.collector);
    }

    @Test
    public void adSizeTrackerRecordsSizesOnlyWhileItsFlagIsOn() {
        AdSizeTracker tracker = new AdSizeTracker();
        tracker.onAdInfo(new AdInfo(new AdInfo.Response(new AdSizeInfo(320, 50))));
        // The flag is still off, so a 320 x 50 size is ignored and width keeps its default of 0.
        assertEquals(0, tracker.width);
        AdConfig.INSTANCE.flags.set(AdFlags.AD_SIZE_TRACKING, true);
        try {
            tracker.onAdInfo(new AdInfo(new AdInfo.Response(new AdSizeInfo(320, 50))));
            // An info without a response, and a response without a size, must neither throw nor
            // overwrite the 320 x 50 recorded just before.
            tracker.onAdInfo(new AdInfo(null));
            tracker.onAdInfo(new AdInfo(new AdInfo.Response(null)));
        } finally {
            AdConfig.INSTANCE.flags.set(AdFlags.AD_SIZE_TRACKING, false);
        }
        assertEquals(320, tracker.width);
        assertEquals(50, tracker.height);
    }

    @Test
    public void composeViewReporterWalksParentsForAComposeHost() {
        List<EventBuilder> events = new ArrayList<>();
        // Each builder the reporter asks for is kept in events, so the list size counts reports
        // and the list holds their parameters in order.
        EventBuilderFactory factory = () -> {
            EventBuilder builder = new EventBuilder();
            events.add(builder);
            return builder;
        };
        EventContext context = new EventContext();
        View view = new View(app);
        FrameLayout parent = new FrameLayout(app);
        FrameLayout grandparent = new FrameLayout(app);
        parent.addView(view);
        // The view sits two FrameLayouts deep, so any ComposeHost found must come from walking up
        // its parents.
        grandparent.addView(parent);
        ComposeViewReporter reporter = new ComposeViewReporter(() -> view, factory, context);

        reporter.onEvent();
        assertTrue(events.isEmpty());
        FlagRegistry.instance.reader.set(FeatureFlags.COMPOSE_PARENT_REPORTING, true);
        try {
            // The flag is on but no ComposeHost lies above the view: an event is still built, and
            // its parameter is "0".
            reporter.onEvent();
            // Attaching the grandparent puts a ComposeHost three levels above the view. The next
            // event's parameter then becomes "1", and that event carries the given context and is
            // sent.
            new ComposeHost(app).addView(grandparent);
            reporter.onEvent();
        } finally {
            FlagRegistry.instance.reader.set(FeatureFlags.COMPOSE_PARENT_REPORTING, false);
        }
        assertEquals(2, events.size());
        assertEquals("0", events.get(0).params.get(""));
        assertEquals("1", events.get(1).params.get(""));
        assertSame(context, events.get(1).context);
        assertTrue(events.get(1).sent);
    }

    @Test
    public void itemRegistryCancelsOnlyTheItemsOfTheKey() {
        RegistrationKey key = new RegistrationKey();
        int[] cancelled = new int[2];
        ItemRegistry registry = new ItemRegistry();
        // The counters live in an array because the lambdas can only capture effectively final
        // locals. Two registrations share key, and one has a key of its own.
        registry.items.add(new Registration(key, () -> cancelled[0]++));
        registry.items.add(new Registration(new RegistrationKey(), () -> cancelled[1]++));
        registry.items.add(new Registration(key, () -> cancelled[0]++));
        // cancelAllFor returns true when it cancelled something. A fresh RegistrationKey matches
        // none of the three, so separate instances are not treated as equal, and each of the two
        // matching cancels runs once.
        assertTrue(registry.cancelAllFor(key));
        assertFalse(registry.cancelAllFor(new RegistrationKey()));
        assertEquals(2, cancelled[0]);
        assertEquals(0, cancelled[1]);
    }

    @Test
    public void byteBlobIdsAreEqualByIdAndBytes() {
        ByteBlobId blob = new ByteBlobId("icon", new byte[] {1, 2});
        ByteBlobId same = new ByteBlobId("icon", new byte[] {1, 2});
        // Two distinct arrays with the same bytes compare equal and hash alike, so equality looks
        // at array contents, not identity. A change in one byte or in the id breaks equality, and
        // comparing with null gives false without throwing.
        assertEquals(blob, same);
        assertEquals(blob.hashCode(), same.hashCode());
        assertNotEquals(blob, new ByteBlobId("icon", new byte[] {1, 3}));
        assertNotEquals(blob, new ByteBlobId("logo", new byte[] {1, 2}));
        assertNotEquals(blob, null);
    }

    @Test
    public void preferenceChangeRefreshesTheHolder() {
        PreferenceHolder holder = new PreferenceHolder(app, "flags");
        // A preferences file with nothing in it reads as an empty map.
        assertEquals(Collections.emptyMap(), holder.cachedValue.get());
        // commit writes synchronously, and the holder's cached value shows the new entry
        // afterwards with no call on the holder in between.
        app.getSharedPreferences("flags", Context.MODE_PRIVATE).edit().putString("mode", "fast").commit();
        assertEquals(Collections.singletonMap("mode", "fast"), holder.cachedValue.get());
    }
}
