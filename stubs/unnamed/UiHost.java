/*
 * Stand-in for Compose's ComposeView / setContent: the host view that composes a root content into
 * an Activity, recomposes on the main looper (once per batch of writes to states it read), shows
 * dialogs above the content and hands back presses to the handler the composition registered.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public final class UiHost extends FrameLayout implements LifecycleOwnerRef {
    /** The host that is composing or drawing now: state reads make it a reader. */
    static UiHost reading;

    private final Function2 content;
    private final UiComposer composer;
    private final LocalMap locals = new LocalMap(null);
    private final WindowInfoImpl window = new WindowInfoImpl();
    private final LifecycleRef lifecycle;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean pending;
    Function0 backAction;

    private UiHost(Activity activity, Function2 content) {
        super(activity);
        this.content = content;
        this.lifecycle = new LifecycleRef(activity);
        float density = getResources().getDisplayMetrics().density;
        this.composer = new UiComposer(this, density);
        window.sizeProvider = () -> new WindowSize(getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels,
                getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels);
        locals.put(AndroidLocals.CONTEXT, activity);
        locals.put(UiLocals.DENSITY, new DensityRef(density));
        locals.put(UiLocals.WINDOW_INFO, window);
        locals.put(LifecycleLocals.OWNER, this);
    }

    /** Composes content (invoked with the composer and 0) as the activity's content view. */
    public static UiHost setContent(Activity activity, Function2 content) {
        UiHost host = new UiHost(activity, content);
        activity.setContentView(host);
        host.recompose();
        return host;
    }

    /** A dialog takes back presses; else the composition's back action runs; false when there is none. */
    public boolean onBackPressed() {
        if (!composer.overlays.isEmpty()) {
            if (composer.dialogBack != null) {
                composer.dialogBack.invoke();
            }
            return true;
        }
        if (backAction == null) {
            return false;
        }
        backAction.invoke();
        return true;
    }

    @Override
    public LifecycleRef lifecycle() {
        return lifecycle;
    }

    void schedule() {
        if (!pending) {
            pending = true;
            handler.post(this::recompose);
        }
    }

    void recompose() {
        pending = false;
        backAction = null;
        removeAllViews();
        locals.put(AndroidLocals.CONFIGURATION, getResources().getConfiguration());
        reading = this;
        try {
            composer.compose(this, locals, content);
        } finally {
            reading = null;
        }
        for (View overlay : composer.overlays) {
            addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (window.sizeState != null) {
            window.sizeState.setValue(new WindowSize(width, height));
        }
    }
}
