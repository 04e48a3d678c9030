/*
 * Stand-in for Material 3's Button under GameScreen's name (with elevation and border slots).
 */
package unnamed;

public final class ButtonUtilsKt {
    private ButtonUtilsKt() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, ButtonColorSet colors,
            long unused, float elevation, Object border, Object padding, Function3 content, UiComposer composer, int changed, int defaults) {
        Buttons.button(onClick, modifier, enabled, shape, colors, null, border, padding, content, composer, changed, defaults);
    }
}
