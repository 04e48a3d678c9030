/*
 * Stand-in for Material 3's colour-token lookup: fromToken reads a colour token from the current scheme.
 */
package unnamed;

public final class ColorSchemeLookup {
    private ColorSchemeLookup() {
    }

    public static long fromToken(ColorSchemeKeyTokens token, Composer composer) {
        return ((ThemeColors) composer.currentValue(ColorSchemes.LOCAL)).primary;
    }
}
