/*
 * Stand-in for Compose helpers under their obfuscated holder: b animateFloat on an infinite
 * transition (remembered), o sp.
 */
package unnamed;

public final class eh {
    private eh() {
    }

    public static kb0 b(mb0 transition, float initial, float target, jb0 spec, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Slots.EMPTY) {
            value = new kb0(transition, initial, target, spec);
            composer.updateRememberedValue(value);
        }
        return (kb0) value;
    }

    public static long o(int value) {
        return ComposeUtils.sp(value);
    }
}
