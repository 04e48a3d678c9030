/*
 * Stand-in for Compose's semantics id counter.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdCounter {
    public static final AtomicInteger NEXT_ID = new AtomicInteger();

    private IdCounter() {
    }
}
