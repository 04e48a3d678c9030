/*
 * Stand-in for Compose's easing constants: the standard fast-out-slow-in curve and linear.
 */
package unnamed;

public final class Easings {
    public static final CubicBezierEasing FAST_OUT_SLOW_IN = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    public static final Easing LINEAR = fraction -> fraction;

    private Easings() {
    }
}
