/*
 * Two-capture lambdas of the screens. Kind 2: binds a banner to the activity's lifecycle (paused
 * and resumed with it, destroyed when the binding is disposed). Kind 3: draws the confetti at the
 * animation's progress, falling pieces in the given colours. Kind 4: opens the panel it is given by
 * name; leaving the board for it pauses the game, which saves the time played.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.os.Bundle;

import java.util.List;

public final class PairLambda implements Function1 {
    static final int CONFETTI_PIECES = 60;

    public final Object first;
    public final Object second;
    public final byte kind;

    public PairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 2) {
            return bindBanner(((LifecycleRef) first).activity, (BannerViewBase) second);
        }
        if (kind == 4) {
            GameViewModel viewModel = (GameViewModel) first;
            if (GameScreensKt.objectsEqual((String) viewModel.screen.getValue(), "game")) {
                viewModel.setPaused(true);
            }
            ((MutableStateRef) second).setValue(arg);
            return Unit.INSTANCE;
        }
        drawConfetti((DrawScope) arg, (Float) ((FloatValueState) first).getValue(), (List) second);
        return Unit.INSTANCE;
    }

    private static Function0 bindBanner(Activity activity, BannerViewBase banner) {
        Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity resumed) {
                banner.resume();
            }

            @Override
            public void onActivityPaused(Activity paused) {
                banner.pause();
            }

            @Override
            public void onActivityCreated(Activity created, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity started) {
            }

            @Override
            public void onActivityStopped(Activity stopped) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity saved, Bundle state) {
            }

            @Override
            public void onActivityDestroyed(Activity destroyed) {
            }
        };
        activity.registerActivityLifecycleCallbacks(callbacks);
        return () -> {
            activity.unregisterActivityLifecycleCallbacks(callbacks);
            banner.destroy();
            return Unit.INSTANCE;
        };
    }

    /** Each piece falls from its own start above the top at its own speed, turning and fading out at the end. */
    private static void drawConfetti(DrawScope draw, float progress, List colors) {
        Canvas canvas = draw.canvas;
        float width = DrawScope.x(draw.getSize());
        float height = DrawScope.y(draw.getSize());
        float fade = 1f - progress * progress * progress * progress;
        for (int i = 0; i < CONFETTI_PIECES; i++) {
            float seed = (float) ((Math.sin(i * 12.9898) * 43758.5453) % 1 + 1) % 1;
            float speed = 0.7f + (i * 0.618034f) % 1f * 0.8f;
            float x = seed * width + (float) Math.sin(progress * 9f + i) * width * 0.03f;
            float y = (progress * speed * 1.4f - (i * 0.37f) % 1f * 0.4f) * height;
            long color = ((ColorValue) colors.get(i % colors.size())).value;
            canvas.save();
            canvas.rotate(progress * 720f + i * 37f, x, y);
            canvas.drawRect(x - width * 0.012f, y - width * 0.006f, x + width * 0.012f, y + width * 0.006f,
                    draw.paint(ColorValue.withAlpha(fade, color), -1, 0));
            canvas.restore();
        }
    }
}
