/*
 * Stand-in for Compose's tagged singleton objects (markers told apart by a kind byte).
 */
package unnamed;

public class TaggedObject {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
