/*
 * Stand-in for Kotlin's Pair: two values, first and second.
 */
package unnamed;

public final class StringPair {
    public final Object first;
    public final Object second;

    public StringPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
