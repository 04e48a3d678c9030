/*
 * Stand-in for Material 3's ColorScheme (its 48 roles in Compose's order). The view renderer uses
 * primary, onPrimary, surface, onSurface and error (ColorScheme.error); the other roles are taken
 * and unused.
 */
package unnamed;

public final class ThemeColors extends ColorScheme {
    public final long primary;
    public final long onPrimary;
    public final long surface;
    public final long onSurface;

    /**
     * Only five roles get a field; Material 3's ColorScheme exposes every role it is given, while
     * here the rest cannot be read back.
     */
    public ThemeColors(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary,
            long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary,
            long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground,
            long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint,
            long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer,
            long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceDim,
            long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow,
            long surfaceContainerLowest, long primaryFixed, long primaryFixedDim, long onPrimaryFixed,
            long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed,
            long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed,
            long onTertiaryFixedVariant) {
        super(error);
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.surface = surface;
        this.onSurface = onSurface;
    }
}
