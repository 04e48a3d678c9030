/*
 * Stand-in for Compose's KeyframesSpecConfig: a duration (a, ms) and keyframes of value at time,
 * each with the easing (b) of the segment it starts.
 */
package unnamed;

import java.util.ArrayList;

public final class df0 {
    /** One keyframe; b is the easing towards the next one. */
    public static final class Keyframe {
        final float value;
        final int time;
        public fa b = qy.b;

        Keyframe(float value, int time) {
            this.value = value;
            this.time = time;
        }
    }

    public int a = 300;
    final ArrayList<Keyframe> keyframes = new ArrayList<>();

    public Keyframe a(float value, int time) {
        Keyframe keyframe = new Keyframe(value, time);
        keyframes.add(keyframe);
        return keyframe;
    }
}
