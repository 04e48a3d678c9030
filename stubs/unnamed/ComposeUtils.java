/*
 * Stand-in for Compose helpers: composable lambdas, sp text units (Compose's TextUnit packing:
 * 1L << 32 marks sp, the low bits hold the float), vertical scroll and its remembered state.
 */
package unnamed;

import android.view.View;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static ComposableBlock lambda(int key, Object block, UiComposer composer) {
        return new ComposableBlock(key, block);
    }

    public static ComposableBlock composableLambda(int key, Object block, UiComposer composer) {
        return lambda(key, block, composer);
    }

    public static long sp(int value) {
        return (1L << 32) | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static float spValue(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }

    public static IntValueState rememberScroll(UiComposer composer) {
        Object state = composer.nextSlot();
        if (state == Slots.EMPTY) {
            state = new IntValueState(0);
            composer.updateSlot(state);
        }
        return (IntValueState) state;
    }

    /** The view scrolls vertically inside a ScrollView; its position lives in state. */
    public static UiModifier verticalScroll(Modifier modifier, IntValueState state) {
        return ((UiModifier) modifier).then(new UiModifier() {
            @Override
            void applyTo(View view, Spec spec) {
                spec.scroll = state;
            }
        });
    }
}
