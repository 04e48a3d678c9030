/*
 * Stand-in for Material 3's IconButton: a 48 dp clickable box in the current content colour.
 */
package unnamed;

public final class IconButtons {
    private IconButtons() {
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource,
            Object shape, Function3 content, UiComposer composer, int changed, int defaults) {
        boolean on = enabled || (defaults & 4) != 0;
        long color = (Long) composer.currentValue(TextRenderer.CONTENT_COLOR);
        Buttons.surface(onClick, modifier, on, 24f, ColorValue.UNSPECIFIED, on ? color : ColorValue.withAlpha(0.38f, color), content,
                composer, true, 0, 48);
    }
}
