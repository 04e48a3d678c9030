/*
 * Stand-in for Compose's KeyframesSpec: the value runs from initial at 0 through the keyframes to
 * target at the duration, each segment along its starting keyframe's easing.
 */
package unnamed;

public final class KeyframesSpec extends TweenSpec {
    private final KeyframesSpecConfig config;

    public KeyframesSpec(KeyframesSpecConfig config) {
        super(config.durationMillis, Easings.LINEAR);
        this.config = config;
    }

    @Override
    float value(float initial, float target, long time) {
        float fromValue = initial;
        int fromTime = 0;
        Easing easing = Easings.LINEAR;
        for (KeyframesSpecConfig.Keyframe keyframe : config.keyframes) {
            if (keyframe.time >= time) {
                return segment(fromValue, keyframe.value, fromTime, keyframe.time, easing, time);
            }
            fromValue = keyframe.value;
            fromTime = keyframe.time;
            easing = keyframe.easing;
        }
        return segment(fromValue, target, fromTime, duration, easing, time);
    }

    private static float segment(float from, float to, int start, int end, Easing easing, long time) {
        float fraction = end <= start ? 1f : Math.min(1f, (time - start) / (float) (end - start));
        return from + (to - from) * easing.transform(fraction);
    }
}
