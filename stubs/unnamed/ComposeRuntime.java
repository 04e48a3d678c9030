/*
 * Stand-in for Compose's Composer.Empty under GameScreen's name (= Slots.EMPTY).
 */
package unnamed;

public final class ComposeRuntime {
    public static final Object EMPTY = Slots.EMPTY;

    private ComposeRuntime() {
    }
}
