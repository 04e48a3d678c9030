/*
 * Stand-in for Kotlin's IntProgression: first to last inclusive in steps of step (non-zero; a
 * negative step counts down).
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class StepRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public StepRange(int first, int last, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = first;
        this.last = last;
        this.step = step;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            // long, so a range ending at Integer.MAX_VALUE stops instead of wrapping.
            long next = first;

            @Override
            public boolean hasNext() {
                return step > 0 ? next <= last : next >= last;
            }

            @Override
            public Integer next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                int value = (int) next;
                next += step;
                return value;
            }
        };
    }
}
