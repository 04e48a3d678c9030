/*
 * Stand-in for Compose's Modifier.background(color): the view's background colour.
 */
package unnamed;

import android.view.View;

public final class Backgrounds {
    private Backgrounds() {
    }

    public static UiModifier background(Modifier modifier, long color) {
        return ((UiModifier) modifier).then(new UiModifier() {
            @Override
            void applyTo(View view, Spec spec) {
                view.setBackgroundColor(ColorValue.toArgb(color));
            }
        });
    }
}
