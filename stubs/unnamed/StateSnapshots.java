/*
 * Stand-in for Compose's snapshot bookkeeping: the current snapshot of this thread, entering a
 * snapshot that reports no reads, and putting the previous one back.
 */
package unnamed;

public final class StateSnapshots {
    private static final ThreadLocal<StateSnapshot> CURRENT = new ThreadLocal<>();

    private StateSnapshots() {
    }

    public static StateSnapshot current() {
        return CURRENT.get();
    }

    public static StateSnapshot enterNonObservable(StateSnapshot previous) {
        StateSnapshot entered = new StateSnapshot(null);
        CURRENT.set(entered);
        return entered;
    }

    public static void restore(StateSnapshot previous, StateSnapshot entered, Function1 observer) {
        if (previous != null) {
            previous.observer = observer;
        }
        CURRENT.set(previous);
    }
}
