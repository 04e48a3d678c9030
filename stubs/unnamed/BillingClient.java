/*
 * Stands in for the Play Billing client: one in-app product with its price; the account owns
 * nothing, so no purchase completes as paid. Answers come on the main thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class BillingClient {
    public static final int OK = 0, USER_CANCELED = 1;
    static final long PRICE_MICROS = 2_990_000L;
    // Product ids the account owns. Only tests write it.
    static final Set<String> owned = new HashSet<>();

    public interface PriceListener {
        void onPrice(String price);
    }

    public interface PurchasesListener {
        void onPurchases(int code, List<String> productIds);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClient(Context context) {
    }

    public void queryPrice(String productId, PriceListener listener) {
        String price = NumberFormat.getCurrencyInstance(Locale.US).format(PRICE_MICROS / 1_000_000.0);
        handler.post(() -> listener.onPrice(price));
    }

    public void queryPurchases(PurchasesListener listener) {
        List<String> productIds = new ArrayList<>(owned);
        handler.post(() -> listener.onPurchases(OK, productIds));
    }

    // The purchase flow completes only for a product the account owns; otherwise it is cancelled.
    public void launchPurchase(Activity activity, String productId, PurchasesListener listener) {
        boolean paid = owned.contains(productId);
        handler.post(() -> listener.onPurchases(paid ? OK : USER_CANCELED, paid ? List.of(productId) : List.of()));
    }
}
