/*
 * Stand-in for a small marker object known by its tag; Slots.EMPTY, the empty-slot marker, is one.
 */
package unnamed;

public final class TaggedObject implements m35 {
    public final byte tag;

    public TaggedObject(byte tag) {
        this.tag = tag;
    }
}
