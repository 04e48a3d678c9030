/*
 * Stand-in for Material 3's lightColorScheme and LocalColorScheme (whose default is a plain light
 * scheme). create takes primary, background, surface and onSurface; the rest are light defaults.
 */
package unnamed;

public final class ColorSchemes {
    static final long WHITE = ValueChecks.argbColor(0xFFFFFFFFL);
    static final long INK = ValueChecks.argbColor(0xFF1C1B1FL);
    public static final ColorsLocal LOCAL = new ColorsLocal(create(ValueChecks.argbColor(0xFF6750A4L), WHITE, WHITE, INK, 0));

    private ColorSchemes() {
    }

    public static ThemeColors create(long primary, long background, long surface, long onSurface, int defaults) {
        long grey = ValueChecks.argbColor(0xFF79747EL);
        long pale = ValueChecks.argbColor(0xFFE7E0ECL);
        long error = ValueChecks.argbColor(0xFFB3261EL);
        return new ThemeColors(primary, WHITE, pale, INK, pale, grey, WHITE, pale, INK, grey, WHITE, pale, INK,
                background, onSurface, surface, onSurface, pale, grey, primary, INK, WHITE, error, WHITE, pale, INK,
                grey, pale, INK, surface, pale, surface, pale, pale, surface, WHITE, pale, pale, INK, INK, pale, pale,
                INK, INK, pale, pale, INK, INK);
    }
}
