/*
 * Stand-in for Compose's animateFloat on an infinite transition (remembered).
 */
package unnamed;

public final class InfiniteTransitions {
    private InfiniteTransitions() {
    }

    public static TransitionAnimationState animateFloat(InfiniteTransition transition, float initial, float target, InfiniteRepeatableSpec spec, Composer composer) {
        Object value = composer.rememberedValue();
        // Unlike Compose, later calls never update the remembered initial, target or spec.
        if (value == Slots.EMPTY) {
            value = new TransitionAnimationState(transition, initial, target, spec);
            composer.updateRememberedValue(value);
        }
        return (TransitionAnimationState) value;
    }
}
