/*
 * Stand-in for Compose's Modifier: an immutable chain of elements. The view renderer applies each
 * element to the view it decorates and to a spec of its layout (sizes, padding, weight, scroll).
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class UiModifier implements Modifier {
    /** What the elements ask of a view's layout; sizes in px or MATCH_PARENT / WRAP_CONTENT. */
    static final class Spec {
        final float density;
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        int minHeight;
        int left;
        int top;
        int right;
        int bottom;
        float weight;
        IntValueState scroll;

        Spec(float density) {
            this.density = density;
        }

        int px(float dp) {
            return Math.round(dp * density);
        }
    }

    abstract void applyTo(View view, Spec spec);

    /** The elements of this modifier, outermost first. */
    List<UiModifier> elements() {
        return Collections.singletonList(this);
    }

    @Override
    public UiModifier then(Modifier other) {
        ArrayList<UiModifier> all = new ArrayList<>(elements());
        all.addAll(((UiModifier) other).elements());
        return new ModifierCompanion(all.toArray(new UiModifier[0]));
    }

    public UiModifier chain(Modifier other) {
        return then(other);
    }

    public boolean allMatch(Function1 predicate) {
        for (UiModifier element : elements()) {
            if (!Boolean.TRUE.equals(predicate.invoke(element))) {
                return false;
            }
        }
        return true;
    }

    public Object foldIn(Function2 operation, Object initial) {
        Object result = initial;
        for (UiModifier element : elements()) {
            result = operation.invoke(result, element);
        }
        return result;
    }
}
