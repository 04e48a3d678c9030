/*
 * Stand-in for Guava's builder capacity growth: half as much again plus one, at least what is needed.
 */
package unnamed;

public final class CapacityMath {
    private CapacityMath() {
    }

    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int grown = oldCapacity + (oldCapacity >> 1) + 1;
        return grown < 0 ? Integer.MAX_VALUE : Math.max(grown, minCapacity);
    }
}
