/*
 * Starts something outside the app: the remove-ads purchase flow (kind 0) or the privacy policy
 * in the browser (kind 2).
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class LaunchAction implements Function0 {
    // A placeholder: the policy's real address is not known.
    public static final String PRIVACY_POLICY_URL = "https://example.com/privacy";

    public final Object target;
    public final Activity activity;
    public final byte kind;

    public LaunchAction(BillingManager billing, Activity activity) {
        this.target = billing;
        this.activity = activity;
        this.kind = 0;
    }

    public LaunchAction(Context context, byte kind) {
        this.target = context;
        this.activity = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            ((BillingManager) this.target).launchPurchase(this.activity);
        } else {
            ((Context) this.target).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
        }
        return Unit.INSTANCE;
    }
}
