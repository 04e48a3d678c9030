/*
 * The remove-ads purchase: the product's price (null until known), a status message for the
 * screen, whether a purchase is pending and whether ads are removed. Owned purchases are looked
 * up at start and again on refresh; removing ads turns them off in the ad manager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class BillingManager {
    public static final String PRODUCT_ID = "remove_ads";

    public final SnapshotValue price = GameScreensKt.createMutableState(null);
    public final SnapshotValue status = GameScreensKt.createMutableState("");
    public final SnapshotValue pending = GameScreensKt.createMutableState(Boolean.FALSE);
    public final SnapshotValue adsRemoved = GameScreensKt.createMutableState(Boolean.FALSE);
    private final AdManager adManager;
    private final BillingClient client;

    public BillingManager(Context context, AdManager adManager) {
        this.adManager = adManager;
        this.client = new BillingClient(context);
        query(false);
    }

    public boolean isAdsRemoved() {
        return (Boolean) adsRemoved.getValue();
    }

    public boolean isPending() {
        return (Boolean) pending.getValue();
    }

    // Restore: asks again for the price and the owned purchases, and reports the outcome.
    public void refresh() {
        query(true);
    }

    public void launchPurchase(Activity activity) {
        pending.setValue(Boolean.TRUE);
        status.setValue("");
        client.launchPurchase(activity, PRODUCT_ID, (code, productIds) -> {
            pending.setValue(Boolean.FALSE);
            if (productIds.contains(PRODUCT_ID)) {
                removeAds("Ads removed");
            } else {
                status.setValue(code == BillingClient.USER_CANCELED ? "Purchase cancelled" : "Purchase failed");
            }
        });
    }

    private void query(boolean report) {
        client.queryPrice(PRODUCT_ID, price::setValue);
        client.queryPurchases((code, productIds) -> {
            if (productIds.contains(PRODUCT_ID)) {
                removeAds(report ? "Purchase restored" : "");
            } else if (report) {
                status.setValue("No purchase to restore");
            }
        });
    }

    private void removeAds(String message) {
        adsRemoved.setValue(Boolean.TRUE);
        status.setValue(message);
        adManager.adDisabled = true;
        adManager.setEnabled(false);
        adManager.interstitialAd = null;
    }
}
