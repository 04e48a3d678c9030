/*
 * Stand-in for the text weights GameScreen names: the level title is bold.
 */
package unnamed;

public final class TextStyles {
    public static final FontWeights titleWeight = FontWeights.BOLD;

    private TextStyles() {
    }
}
