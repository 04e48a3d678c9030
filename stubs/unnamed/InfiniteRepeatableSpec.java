/*
 * Stand-in for Compose's InfiniteRepeatableSpec: its animation restarts after every duration.
 */
package unnamed;

public final class InfiniteRepeatableSpec {
    final TweenSpec animation;

    public InfiniteRepeatableSpec(TweenSpec animation) {
        this.animation = animation;
    }

    float value(float initial, float target, long elapsed) {
        int duration = Math.max(1, animation.duration);
        return animation.value(initial, target, elapsed % duration);
    }
}
