/*
 * Ticks the view model's elapsed-time state once a second, on the main looper, while time is
 * tracked; start() sets it going again once tracking resumes.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TimerJob implements Runnable {
    public final GameViewModel viewModel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;

    public TimerJob(GameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void start() {
        if (!this.running && this.viewModel.getShouldTrackTime()) {
            this.running = true;
            this.handler.postDelayed(this, 1000L);
        }
    }

    @Override
    public void run() {
        this.running = false;
        if (this.viewModel.getShouldTrackTime()) {
            this.viewModel.elapsedState.setLongValue(this.viewModel.getElapsedMillis());
            start();
        }
    }
}
