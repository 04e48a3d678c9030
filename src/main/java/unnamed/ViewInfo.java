package unnamed;

import android.view.View;

/**
 * Container for a {@link ViewHelper} and the view's canonical class name.
 */
public final class ViewInfo {

    public final ViewHelper helper;

    /**
     * Canonical class name of the underlying view.
     */
    public final String viewClassName;

    public ViewInfo(View view) {
        this.helper = new ViewHelper(view);
        this.viewClassName = view.getClass().getCanonicalName();
    }
}
