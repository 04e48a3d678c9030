/*
 * Stand-in for Compose's ImageVector: an image known by its name, equal when the names match.
 */
package unnamed;

public final class VectorImage {
    public final String name;

    public VectorImage(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof VectorImage && name.equals(((VectorImage) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "VectorImage(" + name + ")";
    }
}
