/* Hears that the ads SDK finished initialising and goes on with the ads on the UI thread. */
package unnamed;

import java.util.Map;

public final class AdsInitListener implements OnInitializationCompleteListener {
    private final AdManager manager;

    public AdsInitListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onInitializationComplete(Map<String, Object> status) {
        manager.activity.runOnUiThread(new TaggedRunnable(manager, (byte) 1));
    }
}
