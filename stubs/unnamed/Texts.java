/*
 * Stand-in for Material 3's Text under GameScreensKt's name (Texts.text = TextRenderer.text).
 */
package unnamed;

public final class Texts extends TextRenderer {
    private Texts() {
    }
}
