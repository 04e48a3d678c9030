/*
 * Stand-in for Compose's KeyframesSpecConfig: a duration (ms) and keyframes of value at time, each
 * with the easing of the segment it starts.
 */
package unnamed;

import java.util.ArrayList;

public final class KeyframesSpecConfig {
    /** One keyframe; easing is the easing towards the next one. */
    public static final class Keyframe {
        final float value;
        final int time;
        public Easing easing = Easings.LINEAR;

        Keyframe(float value, int time) {
            this.value = value;
            this.time = time;
        }
    }

    public int durationMillis = 300;
    final ArrayList<Keyframe> keyframes = new ArrayList<>();

    public Keyframe at(float value, int time) {
        Keyframe keyframe = new Keyframe(value, time);
        keyframes.add(keyframe);
        return keyframe;
    }
}
