/*
 * Stand-in for kotlin.Unit under its obfuscated holder: ym1.a is Unit.INSTANCE.
 */
package unnamed;

public final class ym1 {
    public static final Object a = Unit.INSTANCE;

    private ym1() {
    }
}
