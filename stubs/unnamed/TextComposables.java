/*
 * Stand-in for Material 3's Text under GameScreen's name (TextComposables.text = TextRenderer.text).
 */
package unnamed;

public final class TextComposables extends TextRenderer {
    private TextComposables() {
    }
}
