/*
 * Stand-in for the ad SDK's host of an ad view.
 */
package unnamed;

import android.view.View;

public interface ViewHost {
    View getHostView();
}
