/*
 * Stand-in for the media library's condition variable: block() waits until open() was called.
 */
package unnamed;

public final class ConditionGate {
    private boolean opened;

    public synchronized void open() {
        opened = true;
        notifyAll();
    }

    public synchronized void block() {
        boolean interrupted = false;
        while (!opened) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
