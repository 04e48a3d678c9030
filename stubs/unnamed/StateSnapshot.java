/*
 * Stand-in for a Compose state snapshot: the read observer it reports state reads to (null for
 * none).
 */
package unnamed;

public final class StateSnapshot {
    public Function1 observer;

    public StateSnapshot(Function1 observer) {
        this.observer = observer;
    }

    public Function1 readObserver() {
        return observer;
    }
}
