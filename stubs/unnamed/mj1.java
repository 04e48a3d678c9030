/*
 * Stand-in for Material 3's Text under its obfuscated holder (mj1.b = TextRenderer.text).
 */
package unnamed;

public final class mj1 {
    private mj1() {
    }

    public static void b(String text, ap0 modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            p60 composer, int changed, int defaults) {
        TextRenderer.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, defaults);
    }
}
