/*
 * Stand-in for Compose's padding modifiers; values in dp. symmetric is padding(horizontal,
 * vertical) with its defaults mask (bit 0 horizontal, bit 1 vertical take 0).
 */
package unnamed;

import android.view.View;

public class Paddings {
    Paddings() {
    }

    public static UiModifier all(Modifier modifier, float padding) {
        return sides(modifier, padding, padding);
    }

    public static UiModifier symmetric(Modifier modifier, float horizontal, float vertical, int defaults) {
        return sides(modifier, (defaults & 1) != 0 ? 0f : horizontal, (defaults & 2) != 0 ? 0f : vertical);
    }

    static UiModifier sides(Modifier modifier, float horizontal, float vertical) {
        return ((UiModifier) modifier).then(new UiModifier() {
            @Override
            void applyTo(View view, Spec spec) {
                spec.left += spec.px(horizontal);
                spec.right += spec.px(horizontal);
                spec.top += spec.px(vertical);
                spec.bottom += spec.px(vertical);
            }
        });
    }
}
