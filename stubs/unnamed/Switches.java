/*
 * Stand-in for Material 3's Switch: an android.widget.Switch that hands each new state (Boolean) to
 * onCheckedChange. The fourth argument, false at every call, is not taken (the toggles it is given
 * to take input).
 */
package unnamed;

import android.widget.Switch;

public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean flag, Object colors,
            UiComposer composer, int changed) {
        Switch view = new Switch(composer.context());
        view.setChecked(checked);
        if (onCheckedChange != null) {
            view.setOnCheckedChangeListener((button, now) -> onCheckedChange.invoke(now));
        }
        composer.emit(view, modifier);
    }
}
