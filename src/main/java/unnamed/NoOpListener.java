/*
 * Listener that ignores every ad SDK event it receives.
 */
package unnamed;

public final class NoOpListener implements AdSdkEventListener {
    @Override
    public final void onEvent(AdSdkEvent event) {
    }
}
