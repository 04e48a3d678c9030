/*
 * Stand-in for the ad SDK's helper around a view.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public final View view;

    public ViewHelper(View view) {
        this.view = view;
    }
}
