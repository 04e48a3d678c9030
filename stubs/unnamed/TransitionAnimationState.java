/*
 * Stand-in for the animated float state of an infinite transition: its value follows the
 * transition's clock. A read while drawing asks the canvas for another frame.
 */
package unnamed;

public final class TransitionAnimationState {
    /** Set when a value was read; the canvas that drew it then draws again next frame. */
    static boolean read;

    private final InfiniteTransition transition;
    private final float initial;
    private final float target;
    private final InfiniteRepeatableSpec spec;

    TransitionAnimationState(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec) {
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
