/*
 * Stand-in for Compose's tagged singleton objects (markers told apart by a kind byte); Slots.EMPTY,
 * the empty-slot marker, is one.
 */
package unnamed;

public class TaggedObject {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }
}
