/*
 * Stand-in for Compose's composition locals map under GameScreen's name (a LocalMap).
 */
package unnamed;

public final class LocalsMap extends LocalMap {
    LocalsMap(LocalMap from) {
        super(from);
    }
}
