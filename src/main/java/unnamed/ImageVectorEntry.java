/*
 * Immutable pair of a vector image and an int of flags with value equality: two entries are equal
 * when both fields are equal, and the hash combines them.
 */
package unnamed;

public final class ImageVectorEntry {
    public final VectorImage imageVector;
    public final int configFlags;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImageVectorEntry)
                    && imageVector.equals(((ImageVectorEntry) obj).imageVector)
                    && configFlags == ((ImageVectorEntry) obj).configFlags;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes imageVector.hashCode() * 31 + configFlags; for example, an image hash of 2 and
        // flags of 5 give 67.
        return configFlags + imageVector.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + imageVector + ", configFlags=" + configFlags + ")";
    }

    public ImageVectorEntry(VectorImage imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }
}
