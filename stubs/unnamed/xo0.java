/*
 * Stand-in for Compose's Modifier companion under its obfuscated holder (xo0.a).
 */
package unnamed;

public final class xo0 {
    public static final ModifierCompanion a = ModifierCompanion.INSTANCE;

    private xo0() {
    }
}
