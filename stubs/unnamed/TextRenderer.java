/*
 * Stand-in for Material 3's Text: a TextView. Unspecified colour (0L or 16L) takes the content
 * colour its container provides; an unspecified size (0L) is 14 sp. Line height, overflow, soft
 * wrap, min lines and style are not taken.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

public class TextRenderer {
    /** The colour of text and icons inside a container (Compose's LocalContentColor). */
    static final ColorsLocal CONTENT_COLOR = new ColorsLocal(ValueChecks.argbColor(0xFF000000L));

    TextRenderer() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing,
            TextAlignValue textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Composer composer, int changed, int defaults) {
        UiComposer ui = (UiComposer) composer;
        TextView view = new TextView(ui.context());
        view.setText(text);
        view.setTextColor(ColorValue.toArgb(ColorValue.isSpecified(color) ? color : (Long) ui.currentValue(CONTENT_COLOR)));
        float size = fontSize != 0L ? ComposeUtils.spValue(fontSize) : 14f;
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        if (fontWeight != null && fontWeight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (letterSpacing != 0L) {
            view.setLetterSpacing(ComposeUtils.spValue(letterSpacing) / size);
        }
        if (textAlign != null) {
            view.setGravity(textAlign.gravity());
        }
        if (maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        ui.emit(view, modifier);
    }
}
