/*
 * Stand-in for a Compose state snapshot: the read observer it reports state reads to (null for
 * none).
 */
package unnamed;

public final class StateSnapshot {
    public ErrorFn observer;

    public StateSnapshot(ErrorFn observer) {
        this.observer = observer;
    }

    public ErrorFn readObserver() {
        return observer;
    }
}
