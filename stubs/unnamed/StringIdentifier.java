/*
 * Stand-in for a library's identifier base: the identifying string.
 */
package unnamed;

public abstract class StringIdentifier {
    public final String id;

    protected StringIdentifier(String id) {
        this.id = id;
    }
}
