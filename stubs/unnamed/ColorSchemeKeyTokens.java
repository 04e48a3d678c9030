/*
 * Stand-in for Material 3's colour-scheme key tokens that the progress indicators read: the
 * circular and the linear indicator colour, both the scheme's primary role.
 */
package unnamed;

public final class ColorSchemeKeyTokens {
    public static final ColorSchemeKeyTokens CIRCULAR_INDICATOR = new ColorSchemeKeyTokens();
    public static final ColorSchemeKeyTokens LINEAR_INDICATOR = new ColorSchemeKeyTokens();

    private ColorSchemeKeyTokens() {
    }
}
