/* The ad manager's UI-thread task (tag 1, the only one): ads are initialised, so enable them and load one. */
package unnamed;

public final class TaggedRunnable implements Runnable {
    private final AdManager manager;

    public TaggedRunnable(AdManager manager, byte tag) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.adsInitialized = true;
        manager.setEnabled(true);
        manager.loadAd();
    }
}
