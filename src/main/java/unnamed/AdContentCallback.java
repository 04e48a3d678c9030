/*
 * Hears when a shown interstitial closes or fails to show: ends the loading state, resumes the
 * game, calls onDone once and preloads the next ad.
 */
package unnamed;

public final class AdContentCallback extends FullScreenContentCallback {
    private final AdManager manager;
    private final BooleanRef called;
    private final Function0 onDone;

    public AdContentCallback(AdManager manager, BooleanRef called, Function0 onDone) {
        this.manager = manager;
        this.called = called;
        this.onDone = onDone;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        finish();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(String error) {
        finish();
    }

    private void finish() {
        manager.setLoading(false);
        manager.appState.setPaused(false);
        if (!called.element) {
            called.element = true;
            onDone.invoke();
        }
        manager.loadAd();
    }
}
