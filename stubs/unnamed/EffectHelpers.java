/*
 * Stand-in for Compose's effects (LaunchedEffect, DisposableEffect) and the plain arrangements
 * (Arrangement.Start, Top, SpaceBetween).
 */
package unnamed;

public final class EffectHelpers {
    public static final SpacedArrangement ROW_START = new SpacedArrangement(0f, null);
    public static final SpacedArrangement COLUMN_TOP = ROW_START;
    public static final SpacedArrangement ROW_SPACED = new SpacedArrangement(0f, null, true);

    private EffectHelpers() {
    }

    /** Launches block when it enters and whenever key changes; the previous run is cancelled. */
    public static void launchedEffect(ConsentCallback block, UiComposer composer, Object key) {
        boolean changed = composer.changed(key);
        if (composer.nextSlot() == Slots.EMPTY || changed) {
            composer.updateSlot(CoroutineUtils.launch(null, null, block, 0));
        }
    }

    /**
     * Runs effect when it enters and whenever a key changes; what it returns, when a function (Function0),
     * runs when the keys change or the effect leaves.
     */
    public static void disposableEffect(Object key1, Object key2, Function1 effect, UiComposer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        if (composer.nextSlot() == Slots.EMPTY || changed) {
            Object onDispose = effect.invoke(null);
            composer.updateSlot((UiComposer.Leaving) () -> {
                if (onDispose instanceof Function0) {
                    ((Function0) onDispose).invoke();
                }
            });
        }
    }
}
