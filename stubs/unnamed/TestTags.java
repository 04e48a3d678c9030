/*
 * Stand-in for Compose's testTag modifier: the tag becomes the view's tag (findViewWithTag).
 */
package unnamed;

import android.view.View;

public final class TestTags {
    private TestTags() {
    }

    public static UiModifier tag(Modifier modifier, String tag) {
        return ((UiModifier) modifier).then(new UiModifier() {
            @Override
            void applyTo(View view, Spec spec) {
                view.setTag(tag);
            }
        });
    }

    public static UiModifier testTag(Modifier modifier, String tag) {
        return tag(modifier, tag);
    }
}
