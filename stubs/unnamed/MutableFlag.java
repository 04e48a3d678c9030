/*
 * Stand-in for Kotlin's Ref.BooleanRef: a boolean a lambda writes for its caller.
 */
package unnamed;

public final class MutableFlag {
    public boolean value;
}
