/*
 * Stand-in for Compose's easing constants under their obfuscated holder: b is the standard
 * fast-out-slow-in curve.
 */
package unnamed;

public final class np0 {
    public static final tr b = new tr(0.4f, 0.0f, 0.2f, 1.0f);

    private np0() {
    }
}
