/*
 * Stand-in for AndroidX tracing's API 29 helper.
 */
package unnamed;

import android.os.Trace;

public final class TraceQ {
    private TraceQ() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
