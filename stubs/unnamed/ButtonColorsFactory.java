/*
 * Stand-in for Material 3's ButtonDefaults.buttonColors: a scheme's default button colours.
 */
package unnamed;

public final class ButtonColorsFactory {
    public static final ButtonDefaultsRef DEFAULTS = new ButtonDefaultsRef();

    private ButtonColorsFactory() {
    }

    public static ButtonColorSet colorsFor(ThemeColors scheme) {
        return new ButtonColorSet(scheme.primary, scheme.onPrimary, ColorValue.withAlpha(0.12f, scheme.onSurface),
                ColorValue.withAlpha(0.38f, scheme.onSurface));
    }
}
