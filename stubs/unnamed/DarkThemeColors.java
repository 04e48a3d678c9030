/*
 * Stand-in for Material 3's dark colour roles that the app takes for dark palettes.
 */
package unnamed;

public final class DarkThemeColors {
    private static final long LIGHT = ValueChecks.argbColor(0xFFE6E1E5L);
    private static final long DARK = ValueChecks.argbColor(0xFF2B2930L);
    private static final long MID = ValueChecks.argbColor(0xFF938F99L);
    /**
     * Most roles share three fixed values here, whereas Material 3's dark scheme gives roles such
     * as primaryContainer and tertiary their own tonal-palette colours.
     */
    public static final long onPrimary = DARK, primaryContainer = DARK, onPrimaryContainer = LIGHT,
            inversePrimary = MID, secondary = MID, onSecondary = DARK, secondaryContainer = DARK,
            onSecondaryContainer = LIGHT, tertiary = MID, onTertiary = DARK, tertiaryContainer = DARK,
            onTertiaryContainer = LIGHT, onBackground = LIGHT, surfaceVariant = DARK, onSurfaceVariant = MID,
            inverseSurface = LIGHT, inverseOnSurface = DARK, error = ValueChecks.argbColor(0xFFF2B8B5L),
            onError = DARK, errorContainer = DARK, onErrorContainer = LIGHT, outline = MID, outlineVariant = DARK,
            scrim = ValueChecks.argbColor(0xFF000000L), surfaceBright = DARK, surfaceContainer = DARK,
            surfaceContainerHigh = DARK, surfaceContainerHighest = DARK, surfaceContainerLow = DARK,
            surfaceContainerLowest = DARK, surfaceDim = DARK, primaryFixed = LIGHT, primaryFixedDim = MID,
            onPrimaryFixed = DARK, onPrimaryFixedVariant = DARK, secondaryFixed = LIGHT, secondaryFixedDim = MID,
            onSecondaryFixed = DARK, onSecondaryFixedVariant = DARK, tertiaryFixed = LIGHT, tertiaryFixedDim = MID,
            onTertiaryFixed = DARK, onTertiaryFixedVariant = DARK;

    private DarkThemeColors() {
    }
}
