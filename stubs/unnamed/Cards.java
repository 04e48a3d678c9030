/*
 * Stand-in for Material 3's Card: a column on a rounded background providing its content colour;
 * the clickable form takes clicks while enabled (bit 2 of defaults: enabled by default).
 */
package unnamed;

public final class Cards {
    private Cards() {
    }

    public static void card(Modifier modifier, RoundedShape shape, long container, long content, Function3 block, UiComposer composer,
            int changed, int defaults) {
        Buttons.surface(null, modifier, true, shape.radius, container, content, block, composer, false, 0, 0);
    }

    public static void clickableCard(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, long container,
            long content, float elevation, Object border, Object interactionSource, Function3 block, UiComposer composer, int changed,
            int defaults) {
        Buttons.surface(onClick, modifier, enabled || (defaults & 4) != 0, shape.radius, container, content, block, composer, false, 0, 0);
    }
}
