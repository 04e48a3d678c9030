/*
 * Hears how an interstitial load ended; only the answer to the current request counts: a loaded ad
 * is kept with its load time, a failure clears it.
 */
package unnamed;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    private final int requestNumber;
    private final AdManager manager;

    public InterstitialLoadListener(int requestNumber, AdManager manager) {
        this.requestNumber = requestNumber;
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        if (requestNumber == manager.requestCount) {
            manager.interstitialAd = ad;
            manager.lastLoadTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAdFailedToLoad(int code) {
        if (requestNumber == manager.requestCount) {
            manager.interstitialAd = null;
        }
    }
}
