/*
 * Stand-in for kotlinx.coroutines' launch and Job: the block runs on the main looper unless its
 * job was cancelled first; a job leaves with the composition slot that holds it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class CoroutineUtils implements UiComposer.Leaving {
    private boolean cancelled;

    private CoroutineUtils() {
    }

    public static CoroutineUtils launch(Object scope, Object context, ConsentCallback block, int defaults) {
        CoroutineUtils job = new CoroutineUtils();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!job.cancelled) {
                block.invoke(job);
            }
        });
        return job;
    }

    /** Cancels the job. */
    @Override
    public void leave() {
        cancelled = true;
    }

    /** False once the job was cancelled. */
    public boolean isActive() {
        return !cancelled;
    }
}
