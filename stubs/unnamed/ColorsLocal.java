/*
 * Stand-in for Compose's CompositionLocal key: a local is read through the composer and falls back
 * to its default where nothing provides it (the colour scheme's local is one).
 */
package unnamed;

public final class ColorsLocal {
    final Object defaultValue;

    public ColorsLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
