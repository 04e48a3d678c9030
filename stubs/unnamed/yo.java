/*
 * Stand-in for Compose's LocalDensity under its obfuscated holder (yo.h = UiLocals.DENSITY).
 */
package unnamed;

public final class yo {
    public static final ColorsLocal h = UiLocals.DENSITY;

    private yo() {
    }
}
