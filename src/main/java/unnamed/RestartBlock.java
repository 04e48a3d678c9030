/*
 * The restart block of AchievementsPanel (kind 0) and of MainScreen (kind 1): calls it again with
 * the arguments it holds.
 */
package unnamed;

import android.app.Activity;

/**
 * One class serves two screens. The four Object fields are cast back to the parameter types of the
 * screen that kind picks, so they must be filled in that screen's order.
 */
public final class RestartBlock implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final byte kind;

    /**
     * Kind 0 stores player, strings, palette and onDone in that order, which is
     * AchievementsPanel's order.
     */
    public RestartBlock(Player player, StringResources strings, Palette palette, Function0 onDone, int changed) {
        this(player, strings, palette, onDone, changed, (byte) 0);
    }

    /**
     * Kind 1 stores viewModel, adManager, billingManager and activity, which is MainScreen's
     * order.
     */
    public RestartBlock(GameViewModel viewModel, AdManager adManager, BillingManager billingManager, Activity activity, int changed) {
        this(viewModel, adManager, billingManager, activity, changed, (byte) 1);
    }

    /**
     * Both public constructors end here, and kind is fixed from then on.
     */
    private RestartBlock(Object first, Object second, Object third, Object fourth, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        UiComposer ui = (UiComposer) composer;
        // Every kind other than 0 takes the MainScreen branch.
        if (this.kind == 0) {
            // changed | 1 sets bit 0: 4 becomes 5.
            GameScreensKt.AchievementsPanel((Player) first, (StringResources) second, (Palette) third, (Function0) fourth, ui, changed | 1);
        } else {
            GameScreensKt.MainScreen((GameViewModel) first, (AdManager) second, (BillingManager) third, (Activity) fourth, ui, changed | 1);
        }
        return Unit.INSTANCE;
    }
}
