/*
 * Stand-in for Compose's Modifier companion and combined modifier: a chain of elements; INSTANCE is
 * the empty one.
 */
package unnamed;

import android.view.View;
import java.util.Arrays;
import java.util.List;

public final class ModifierCompanion extends UiModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion(new UiModifier[0]);

    private final UiModifier[] parts;

    ModifierCompanion(UiModifier[] parts) {
        this.parts = parts;
    }

    @Override
    List<UiModifier> elements() {
        return Arrays.asList(parts);
    }

    @Override
    void applyTo(View view, Spec spec) {
        for (UiModifier part : parts) {
            part.applyTo(view, spec);
        }
    }
}
