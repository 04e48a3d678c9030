/*
 * Stand-in for Compose's padding modifiers under GameScreen's names (= Paddings).
 */
package unnamed;

/**
 * Both methods forward to symmetric; padding passes mask 0, so both values apply.
 */
public final class PaddingModifiers extends Paddings {
    private PaddingModifiers() {
    }

    public static UiModifier paddingWithDefaults(Modifier modifier, float horizontal, float vertical, int defaults) {
        return symmetric(modifier, horizontal, vertical, defaults);
    }

    public static UiModifier padding(Modifier modifier, float horizontal, float vertical) {
        return symmetric(modifier, horizontal, vertical, 0);
    }
}
