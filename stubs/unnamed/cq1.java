/*
 * Stand-in for the ad SDK's helper around a view.
 */
package unnamed;

import android.view.View;

public final class cq1 {
    public final View view;

    public cq1(View view) {
        this.view = view;
    }
}
