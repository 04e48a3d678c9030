/*
 * Stand-in for Compose's default icon spec object (a tagged marker).
 */
package unnamed;

public final class IconSpecHolder extends TaggedObject {
    public IconSpecHolder(byte kind) {
        super(kind);
    }
}
