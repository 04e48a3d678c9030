/*
 * Stand-in for Compose's default text style object (a tagged marker).
 */
package unnamed;

public final class TextStyleHolder extends TaggedObject {
    public TextStyleHolder(byte kind) {
        super(kind);
    }
}
