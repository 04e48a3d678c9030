/*
 * Stand-in for Compose's TextAlign value class (1 left, 2 right, 3 center, 4 justify, 5 start, 6 end).
 */
package unnamed;

import android.view.Gravity;

public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }

    int gravity() {
        return value == 3 ? Gravity.CENTER_HORIZONTAL : value == 2 || value == 6 ? Gravity.END : Gravity.START;
    }
}
