/*
 * Stand-in for Compose's semantics modifier semantics(modifier, mergeDescendants,
 * properties). The properties block is given the view, whose accessibility
 * settings stand for the semantics (e.g. setContentDescription).
 */
package unnamed;

import android.view.View;

public final class Semantics {
    private Semantics() {
    }

    public static UiModifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return ((UiModifier) modifier).then(new UiModifier() {
            @Override
            void applyTo(View view, Spec spec) {
                if (mergeDescendants) {
                    view.setScreenReaderFocusable(true);
                }
                properties.invoke(view);
            }
        });
    }
}
