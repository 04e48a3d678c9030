/*
 * Stand-in for Compose's AndroidView: hosts the factory's view (taken from an old parent first) in
 * a holder that carries the modifier, then runs update on it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class PlatformHelpers {
    private PlatformHelpers() {
    }

    public static void androidView(ErrorFn factory, ap0 modifier, ErrorFn update, UiComposer composer, int changed) {
        View view = (View) factory.invoke(composer.context());
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        FrameLayout holder = new FrameLayout(composer.context());
        holder.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        composer.emit(holder, modifier);
        if (update != null) {
            update.invoke(view);
        }
    }
}
