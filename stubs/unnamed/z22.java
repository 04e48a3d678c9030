/*
 * Stand-in for a library's identifier base: the identifying string (a).
 */
package unnamed;

public abstract class z22 {
    public final String a;

    protected z22(String a) {
        this.a = a;
    }
}
