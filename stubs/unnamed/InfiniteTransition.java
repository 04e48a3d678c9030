/*
 * Stand-in for Compose's InfiniteTransition: a clock started when it first runs (a); its animated
 * values are read from the time since then.
 */
package unnamed;

import android.os.SystemClock;

public final class InfiniteTransition {
    private long start = -1;

    public void a(Composer composer, int changed) {
        if (start < 0) {
            start = SystemClock.uptimeMillis();
        }
    }

    long elapsed() {
        return start < 0 ? 0 : SystemClock.uptimeMillis() - start;
    }
}
