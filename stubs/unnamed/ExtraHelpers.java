/*
 * Stand-in for kotlinx.coroutines' undispatched-completion lookup.
 * Also Material 3's AlertDialog (title, text, then the dismiss and confirm buttons on a
 * full-width rounded surface; back and a tap outside run onDismiss) and Kotlin's coerceIn.
 */
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public final class ExtraHelpers {
    private ExtraHelpers() {
    }

    // Hands the installed thread context to the delegate when it is an undispatched completion,
    // which then restores it on completing; null otherwise.
    public static UndispatchedCompletion undispatchedCompletion(ContextContinuation delegate, CoroutineCtx context,
            Object oldValue) {
        if (!(delegate instanceof UndispatchedCompletion)) {
            return null;
        }
        UndispatchedCompletion completion = (UndispatchedCompletion) delegate;
        completion.savedContext = context;
        completion.savedState = oldValue;
        return completion;
    }

    /**
     * Kotlin's coerceIn throws IllegalArgumentException when min is greater than max, but this
     * stub returns min in that case.
     */
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Material 3's AlertDialog applies shape, containerColor, iconColor, titleColor, textColor and
     * properties, but this stub ignores them. The panel always takes the scheme's surface colour
     * and 28-unit corners, title and text both use onSurface, and a tap outside always dismisses.
     */
    public static void alertDialog(Function0 onDismiss, Function3 confirmButton, Modifier modifier, Function3 dismissButton, Function3 title, Function3 text,
            Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            UiComposer composer, int changed, int defaults) {
        ThemeColors scheme = Buttons.scheme(composer);
        FrameLayout layer = Dialogs.layer(composer, onDismiss);
        layer.setOnClickListener(view -> onDismiss.invoke());
        ColumnPolicy column = ColumnPolicies.of(new SpacedArrangement(16f, null), Alignments.START, composer, 0);
        ViewGroup panel = column.create(composer.context());
        panel.setClickable(true);
        int padding = composer.px(24);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ColorValue.toArgb(scheme.surface));
        background.setCornerRadius(composer.px(28));
        panel.setBackground(background);
        composer.push(layer, new BoxPolicy(Alignments.CENTER));
        composer.push(panel, column);
        composer.provide(TextRenderer.CONTENT_COLOR, scheme.onSurface, () -> {
            for (Function3 part : new Function3[] {title, text}) {
                if (part != null) {
                    ComposableBlock.call(part, null, composer, 0);
                }
            }
            LinearLayout buttons = new LinearLayout(composer.context());
            buttons.setGravity(Gravity.END);
            composer.push(buttons, RowPolicies.of(new SpacedArrangement(8f, null), Alignments.TOP, composer, 0));
            if (dismissButton != null) {
                ComposableBlock.call(dismissButton, null, composer, 0);
            }
            ComposableBlock.call(confirmButton, null, composer, 0);
            composer.pop();
            composer.emit(buttons, Sizing.FILL_WIDTH);
        });
        composer.pop();
        composer.emit(panel, modifier != null ? Sizing.FILL_WIDTH.then(modifier) : Sizing.FILL_WIDTH);
        composer.pop();
    }
}
