/*
 * Stand-in for Material 3's Button and TextButton: a clickable row with a rounded background,
 * providing its content colour to the content. Bit 2 of defaults means enabled takes its default
 * (true); a disabled button takes no clicks.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

public class Buttons {
    Buttons() {
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, RoundedShape shape, ButtonColorSet colors,
            Object elevation, Object border, Object padding, Function3 content, UiComposer composer, int changed, int defaults) {
        ButtonColorSet set = colors != null ? colors : ButtonColorsFactory.colorsFor(scheme(composer));
        boolean on = enabled || (defaults & 4) != 0;
        surface(onClick, modifier, on, shape != null ? shape.radius : 20f, on ? set.container : set.disabledContainer,
                on ? set.content : set.disabledContent, content, composer, true, 8, 40);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding,
            Function3 content, UiComposer composer, int changed, int defaults) {
        ThemeColors scheme = scheme(composer);
        boolean on = enabled || (defaults & 4) != 0;
        surface(onClick, modifier, on, 20f, ColorValue.UNSPECIFIED, on ? scheme.primary : ColorValue.withAlpha(0.38f, scheme.onSurface),
                content, composer, true, 12, 40);
    }

    static ThemeColors scheme(UiComposer composer) {
        return (ThemeColors) composer.currentValue(ColorSchemes.LOCAL);
    }

    /**
     * A container that takes clicks while enabled: a centred row (padded, at least minHeight dp
     * high) or a column (cards), on a rounded background when one is given.
     */
    static void surface(Function0 onClick, Modifier modifier, boolean enabled, float radius, long background, long contentColor,
            Function3 content, UiComposer composer, boolean row, int padding, int minHeight) {
        LinearLayout box = new LinearLayout(composer.context());
        box.setOrientation(row ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        box.setGravity(row ? Gravity.CENTER : Gravity.START);
        box.setPadding(composer.px(padding), 0, composer.px(padding), 0);
        box.setMinimumHeight(composer.px(minHeight));
        if (ColorValue.isSpecified(background)) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(ColorValue.toArgb(background));
            drawable.setCornerRadius(composer.px(radius));
            box.setBackground(drawable);
        }
        box.setEnabled(enabled);
        if (onClick != null && enabled) {
            box.setOnClickListener(view -> onClick.invoke());
        }
        composer.push(box, null);
        composer.provide(TextRenderer.CONTENT_COLOR, contentColor, () -> ComposableBlock.call(content, null, composer, 0));
        composer.pop();
        composer.emit(box, modifier);
    }
}
