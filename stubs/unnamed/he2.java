/*
 * Stand-in for Compose's Spacer under its obfuscated holder (he2.f = Spacers.spacer).
 */
package unnamed;

public final class he2 {
    private he2() {
    }

    public static void f(p60 composer, ap0 modifier) {
        Spacers.spacer(composer, modifier);
    }
}
