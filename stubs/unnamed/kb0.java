/*
 * Stand-in for the animated float state of an infinite transition: its value follows the
 * transition's clock. A read while drawing asks the canvas for another frame.
 */
package unnamed;

public final class kb0 {
    /** Set when a value was read; the canvas that drew it then draws again next frame. */
    static boolean read;

    private final mb0 transition;
    private final float initial;
    private final float target;
    private final jb0 spec;

    kb0(mb0 transition, float initial, float target, jb0 spec) {
        this.transition = transition;
        this.initial = initial;
        this.target = target;
        this.spec = spec;
    }

    float value() {
        read = true;
        return spec.value(initial, target, transition.elapsed());
    }
}
