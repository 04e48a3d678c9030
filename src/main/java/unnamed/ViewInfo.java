package unnamed;

import android.view.View;

/**
 * Container for a {@link cq1} and the view's canonical class name.
 */
public final class ViewInfo {

    public final cq1 helper;

    /**
     * Canonical class name of the underlying view.
     */
    public final String viewClassName;

    public ViewInfo(View view) {
        this.helper = new cq1(view);
        this.viewClassName = view.getClass().getCanonicalName();
    }
}
