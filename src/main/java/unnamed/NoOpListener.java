package unnamed;

public final class NoOpListener implements AdSdkEventListener {
    @Override
    public final void a(AdSdkEvent event) {
    }
}
