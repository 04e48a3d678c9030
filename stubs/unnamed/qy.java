/*
 * Stand-in for Compose's easing constants under their obfuscated holder: b is linear.
 */
package unnamed;

public final class qy {
    public static final fa b = fraction -> fraction;

    private qy() {
    }
}
