/*
 * The semantics of the top bars' symbol buttons: names the button for accessibility, in the
 * player's language (kind 0 Settings, 1 Levels, 2 Home).
 */
package unnamed;

import android.view.View;

public final class ActionCallback implements Function1 {
    private static final String[] NAMES = {"Settings", "Levels", "Home"};

    public final StringResources strings;
    public final byte kind;

    public ActionCallback(StringResources strings, byte kind) {
        this.strings = strings;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object semantics) {
        ((View) semantics).setContentDescription(strings.localize(NAMES[kind]));
        return Unit.INSTANCE;
    }
}
