/*
 * Re-runs the banner slot with its arguments, forcing its body.
 */
package unnamed;

public final class AdBannerRestart implements Function2 {
    public final AdManager adManager;
    public final boolean visible;
    public final int changed;

    public AdBannerRestart(AdManager adManager, boolean visible, int changed) {
        this.adManager = adManager;
        this.visible = visible;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of the captured changed flags is what forces the body; the force argument
        // is not read, and adManager and visible are the values from the call being re-run.
        GameScreensKt.AdBanner(adManager, visible, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
