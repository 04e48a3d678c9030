/*
 * When the Compose parent reporting flag reads true and a host view is set, walks up the parent
 * chain of the host view and reports whether any ancestor's class name starts with
 * androidx.compose.ui, as "1" or "0". The report is an event built by the factory, given the
 * stored event context, and then sent.
 */
package unnamed;

import android.view.ViewParent;

public final class ComposeViewReporter implements ViewEventListener {

    public final EventContext event;
    public final ViewHost view;
    public final EventBuilderFactory builderFactory;

    public ComposeViewReporter(ViewHost view, EventBuilderFactory builderFactory, EventContext event) {
        this.view = view;
        this.builderFactory = builderFactory;
        this.event = event;
    }

    @Override
    public final void onEvent() {
        String str;
        ConfigFlag flag = FeatureFlags.COMPOSE_PARENT_REPORTING;
        FlagRegistry registry = FlagRegistry.instance;
        // The flag value is cast to Boolean and unboxed, so a null value throws
        // NullPointerException and a non-Boolean value throws ClassCastException.
        if ((Boolean) registry.reader.read(flag)) {
            ViewHost view = this.view;
            if (view != null) {
                // Walk up the parents to find out whether the view is hosted by Compose.
                ViewParent parent = view.getHostView().getParent();
                // The walk stops at the first matching ancestor, or returns "0" once getParent
                // gives null at the root.
                while (true) {
                    if (parent == null) {
                        str = "0";
                        break;
                    }
                    Class<?> cls = parent.getClass();
                    if (cls.getName().startsWith("androidx.compose.ui")) {
                        str = "1";
                        break;
                    }
                    parent = parent.getParent();
                }
                // No event is sent when the flag is off or the view is null.
                EventBuilder builder = this.builderFactory.create();
                builder.put("action", "");
                builder.put("", str);
                builder.attach(this.event);
                builder.send();
            }
        }
    }
}
