/*
 * Hears how the consent update ended (success or failure): records the consent state, lets ads
 * load and initialises them.
 */
package unnamed;

public final class ConsentListener implements ConsentInfoListener {
    private final AdManager manager;

    public ConsentListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        gathered(false);
    }

    @Override
    public void onConsentInfoUpdateFailure(String error) {
        gathered(true);
    }

    private void gathered(boolean failed) {
        manager.consentState.update(manager.consentInformation, failed);
        manager.canLoad = true;
        manager.initializeAds();
    }
}
