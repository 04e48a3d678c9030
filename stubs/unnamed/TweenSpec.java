/*
 * Stand-in for Compose's TweenSpec: from initial to target over a duration (ms) along an easing.
 */
package unnamed;

public class TweenSpec {
    final int duration;
    final Easing easing;

    public TweenSpec(int duration, Easing easing) {
        this.duration = duration;
        this.easing = easing;
    }

    /** The value at time ms (0..duration). */
    float value(float initial, float target, long time) {
        float fraction = duration <= 0 ? 1f : Math.min(1f, time / (float) duration);
        return initial + (target - initial) * easing.transform(fraction);
    }
}
