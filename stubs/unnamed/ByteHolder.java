/*
 * Stand-in for Compose's byte-tagged default objects (a tagged marker).
 */
package unnamed;

public final class ByteHolder extends TaggedObject {
    public ByteHolder(byte kind) {
        super(kind);
    }
}
