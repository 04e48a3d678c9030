package unnamed;

public final class NoOpListener implements p11 {
    @Override
    public final void a(o11 event) {
    }
}
