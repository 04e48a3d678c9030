/*
 * Stores a tag string; tagNumber returns the same fixed constant whatever the tag.
 */
package unnamed;

public final class TaggedType implements TypeTag {
    public final String tag;

    public TaggedType(String tag) {
        this.tag = tag;
    }

    @Override
    public final int tagNumber() {
        return 1852994675;
    }
}
