/*
 * Stand-in for Material 3's MaterialTheme: provides the colour scheme to its content (shapes and
 * typography are not taken).
 */
package unnamed;

public final class ThemeWrapper {
    private ThemeWrapper() {
    }

    public static void apply(ThemeColors colors, Object shapes, Object typography, Function3 content, UiComposer composer, int changed) {
        composer.provide(ColorSchemes.LOCAL, colors, () -> ComposableBlock.call(content, null, composer, 0));
    }
}
