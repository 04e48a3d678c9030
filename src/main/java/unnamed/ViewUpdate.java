/*
 * The banner slot's view update (kind 0): the banner shows while arrows remain and keeps its space
 * otherwise.
 */
package unnamed;

import android.view.View;

public final class ViewUpdate implements Function1 {
    public final byte kind;
    public final boolean visible;

    public ViewUpdate(byte kind, boolean visible) {
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public Object invoke(Object view) {
        ((View) view).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
