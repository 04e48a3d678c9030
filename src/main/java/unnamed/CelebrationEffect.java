/*
 * Starts the celebration once the board is cleared: at once when motion is reduced, otherwise
 * after a short pause that lets the cleared board show before the confetti and prompt.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class CelebrationEffect implements ConsentCallback {
    static final long PAUSE_MS = 400L;

    public final Player player;
    public final boolean reduceMotion;
    public final MutableStateRef celebrating;

    public CelebrationEffect(Player player, boolean reduceMotion, MutableStateRef celebrating, Object continuation) {
        this.player = player;
        this.reduceMotion = reduceMotion;
        this.celebrating = celebrating;
    }

    @Override
    public Object invoke(Object jobArg) {
        CoroutineUtils job = (CoroutineUtils) jobArg;
        if (player.attempt.remaining.isEmpty()) {
            if (reduceMotion) {
                celebrating.setValue(Boolean.TRUE);
            } else {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (job.isActive()) {
                        celebrating.setValue(Boolean.TRUE);
                    }
                }, PAUSE_MS);
            }
        }
        return Unit.INSTANCE;
    }
}
