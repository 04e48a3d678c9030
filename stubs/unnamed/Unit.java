/*
 * Stand-in for kotlin.Unit under the composer's name: the same value as UnitValue.INSTANCE.
 */
package unnamed;

public final class Unit {
    public static final Object INSTANCE = UnitValue.INSTANCE;

    private Unit() {
    }
}
