/*
 * Stand-in for Compose's size modifiers (fillMax*, width, height, size, heightIn(min)); sizes in dp.
 */
package unnamed;

import android.view.View;

public class Sizing {
    public static final FillSpec FILL_SIZE = new FillSpec(true, true);
    public static final FillSpec FILL_WIDTH = new FillSpec(true, false);
    public static final FillSpec FILL_HEIGHT = new FillSpec(false, true);

    Sizing() {
    }

    public static UiModifier width(Modifier modifier, float width) {
        return size(modifier, width, Float.NaN);
    }

    public static UiModifier height(Modifier modifier, float height) {
        return size(modifier, Float.NaN, height);
    }

    public static UiModifier size(Modifier modifier, float size) {
        return size(modifier, size, size);
    }

    /** The linear progress indicator's default size (240 x 4 dp). */
    public static UiModifier linearIndicatorSize(Modifier modifier) {
        return size(modifier, 240.0f, 4.0f);
    }

    /** A NaN side keeps its size. */
    public static UiModifier size(Modifier modifier, float width, float height) {
        return ((UiModifier) modifier).then(new UiModifier() {
            @Override
            void applyTo(View view, Spec spec) {
                spec.width = Float.isNaN(width) ? spec.width : spec.px(width);
                spec.height = Float.isNaN(height) ? spec.height : spec.px(height);
            }
        });
    }

    public static UiModifier minHeight(Modifier modifier, float height) {
        return ((UiModifier) modifier).then(new UiModifier() {
            @Override
            void applyTo(View view, Spec spec) {
                spec.minHeight = spec.px(height);
            }
        });
    }
}
