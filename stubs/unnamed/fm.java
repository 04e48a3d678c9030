/*
 * Stand-in for Material 3's LocalColorScheme under its obfuscated holder (fm.a = ColorSchemes.LOCAL);
 * c reads a colour token from the current scheme.
 */
package unnamed;

public final class fm {
    public static final ColorsLocal a = ColorSchemes.LOCAL;

    private fm() {
    }

    public static long c(qc4 token, p60 composer) {
        return ((ThemeColors) composer.j(a)).primary;
    }
}
