/*
 * Identifier that pairs a string id with a byte array and compares by content.
 */
package unnamed;

import java.util.Arrays;

/**
 * A {@link StringIdentifier} identified by a string and carrying raw bytes.
 */
public final class ByteBlobId extends StringIdentifier {

    public final byte[] data;

    public ByteBlobId(String id, byte[] data) {
        super(id);
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to an object of exactly this class with an equal id and the same bytes, so
        // subclasses never match; this.id must not be null.
        if (this != obj) {
            if (obj != null && ByteBlobId.class == obj.getClass()) {
                ByteBlobId other = (ByteBlobId) obj;
                return this.id.equals(other.id) && Arrays.equals(this.data, other.data);
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 527 is 17 * 31, so the result is (id hash + 17 * 31) * 31 + array hash; a null array
        // hashes to 0.
        int result = (this.id.hashCode() + 527) * 31;
        return Arrays.hashCode(this.data) + result;
    }

}
