/*
 * Stand-in for AndroidX's Lifecycle: the activity whose lifecycle it is.
 */
package unnamed;

import android.app.Activity;

public final class LifecycleRef {
    public final Activity activity;

    LifecycleRef(Activity activity) {
        this.activity = activity;
    }
}
