/*
 * Stand-in for Compose's Composer.Empty under its obfuscated holder (jo.a = Slots.EMPTY).
 */
package unnamed;

public final class jo {
    public static final m35 a = Slots.EMPTY;

    private jo() {
    }
}
