/*
 * Stand-in for kotlin.Unit: the one value that functions without a result return.
 */
package unnamed;

public final class Unit {
    public static final Object INSTANCE = new Unit();

    private Unit() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
