/*
 * Drives the confetti: its progress runs from 0 to 1 over 2.6 s, one step a frame, while the
 * overlay stays.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public final class ConfettiAnimation implements ConsentCallback {
    static final float DURATION_MS = 2600f;

    public final FloatValueState progress;

    public ConfettiAnimation(FloatValueState progress, Object continuation) {
        this.progress = progress;
    }

    @Override
    public Object invoke(Object jobArg) {
        CoroutineUtils job = (CoroutineUtils) jobArg;
        Handler handler = new Handler(Looper.getMainLooper());
        // start is fixed once, so progress follows elapsed time, not frame count: at 1300 ms it is
        // 0.5 however many frames were dropped.
        long start = SystemClock.uptimeMillis();
        // A one-slot array lets the runnable refer to itself and post itself again.
        Runnable[] frame = new Runnable[1];
        frame[0] = () -> {
            // Once the job is no longer active the chain stops, setting no value and posting no
            // further frame.
            if (!job.isActive()) {
                return;
            }
            float value = Math.min(1f, (SystemClock.uptimeMillis() - start) / DURATION_MS);
            progress.setValue(value);
            // Reaching 1 ends the loop, so the last value set is exactly 1.
            if (value < 1f) {
                handler.postDelayed(frame[0], 16L);
            }
        };
        frame[0].run();
        return Unit.INSTANCE;
    }
}
