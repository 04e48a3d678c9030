/*
 * Stand-in for Compose's nested prefetch scope: how many items to prefetch (-1 when unspecified)
 * and the indices scheduled so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Emitter {
    public final int count;
    public final List<Integer> emitted = new ArrayList<>();

    public Emitter(int count) {
        this.count = count;
    }

    public void emit(int index) {
        emitted.add(index);
    }
}
