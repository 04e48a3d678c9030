/*
 * Stand-in for Compose's Spacer: an empty view of the modifier's size.
 */
package unnamed;

import android.widget.Space;

public class Spacers {
    Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        UiComposer ui = (UiComposer) composer;
        ui.emit(new Space(ui.context()), modifier);
    }
}
