/*
 * Stand-in for Material 3's colour-token lookup: c reads a colour token from the current scheme.
 */
package unnamed;

public final class fm {
    private fm() {
    }

    public static long c(qc4 token, Composer composer) {
        return ((ThemeColors) composer.currentValue(ColorSchemes.LOCAL)).primary;
    }
}
