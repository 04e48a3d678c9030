/*
 * The start: makes the view model, the ad consent state, the ad manager and the billing manager,
 * composes the main screen into the activity, starts the consent flow, and tells the view model
 * when the app runs and stops. Back goes to the screen's own handler first.
 */
package cn.tricosmos.arrowflow;

import android.app.Activity;
import android.os.Bundle;

import unnamed.AdAvailability;
import unnamed.AdManager;
import unnamed.BillingManager;
import unnamed.GameScreensKt;
import unnamed.GameViewModel;
import unnamed.UiComposer;
import unnamed.UiHost;
import unnamed.Unit;

public class MainActivity extends Activity {
    public GameViewModel viewModel;
    public AdManager adManager;
    public BillingManager billingManager;
    public UiHost host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new GameViewModel(getApplication());
        adManager = new AdManager(this, viewModel, new AdAvailability());
        billingManager = new BillingManager(this, adManager);
        host = UiHost.setContent(this, (composer, changed) -> {
            GameScreensKt.MainScreen(viewModel, adManager, billingManager, this, (UiComposer) composer, 0);
            return Unit.INSTANCE;
        });
        adManager.startInitialization();
    }

    @Override
    public void onBackPressed() {
        if (!host.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        viewModel.setRunning(true);
    }

    @Override
    protected void onStop() {
        viewModel.setRunning(false);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        viewModel.clear();
        super.onDestroy();
    }
}
