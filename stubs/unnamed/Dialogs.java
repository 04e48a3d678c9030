/*
 * Stand-in for Compose's Dialog: its content, centred on a dimming layer above the host's content.
 * While a dialog shows, back presses go to it (onDismiss when it dismisses on back).
 */
package unnamed;

import android.widget.FrameLayout;

public final class Dialogs {
    private Dialogs() {
    }

    public static void show(Function0 onDismiss, DialogProps properties, Function3 content, UiComposer composer, int changed) {
        FrameLayout layer = layer(composer, properties.dismissOnBackPress ? onDismiss : null);
        if (properties.dismissOnClickOutside) {
            layer.setOnClickListener(view -> onDismiss.invoke());
        }
        composer.push(layer, new BoxPolicy(Alignments.CENTER));
        ComposableBlock.call(content, null, composer, 0);
        composer.pop();
    }

    /** A full-size layer above the content, taking its touches; back runs onBack. */
    static FrameLayout layer(UiComposer composer, Function0 onBack) {
        FrameLayout layer = new FrameLayout(composer.context());
        layer.setBackgroundColor(0x66000000);
        layer.setClickable(true);
        int margin = composer.px(24);
        layer.setPadding(margin, margin, margin, margin);
        composer.overlays.add(layer);
        composer.dialogBack = onBack;
        return layer;
    }
}
