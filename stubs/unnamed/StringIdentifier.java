/*
 * Stand-in for a library's identifier base: the identifying string (a).
 */
package unnamed;

public abstract class StringIdentifier {
    public final String a;

    protected StringIdentifier(String a) {
        this.a = a;
    }
}
