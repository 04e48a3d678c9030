/*
 * The restart block of RemoveAdsScreen: calls it again with the arguments it holds.
 */
package unnamed;

import android.app.Activity;

/**
 * Keeps the arguments of one RemoveAdsScreen call so that this screen alone can be drawn again.
 * invoke ignores its second argument.
 */
public final class RemoveAdsRestart implements Function2 {
    public final StringResources strings;
    public final Palette palette;
    public final BillingManager billing;
    public final Activity activity;
    public final Function0 onDone;
    /**
     * These are the changed bits the screen was first called with. invoke passes them back with
     * bit 0 set.
     */
    public final int changed;

    public RemoveAdsRestart(StringResources strings, Palette palette, BillingManager billing, Activity activity, Function0 onDone, int changed) {
        this.strings = strings;
        this.palette = palette;
        this.billing = billing;
        this.activity = activity;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // OR-ing in 1 sets bit 0 whatever was stored: a stored 6 becomes 7, and a stored 7 stays
        // 7.
        GameScreensKt.RemoveAdsScreen(strings, palette, billing, activity, onDone, ui, changed | 1);
        return Unit.INSTANCE;
    }
}
