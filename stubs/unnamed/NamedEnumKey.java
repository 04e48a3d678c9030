/*
 * Stand-in for a library's named enum key: a name with a byte kind.
 */
package unnamed;

public abstract class NamedEnumKey {
    public final String name;
    public final byte kind;

    protected NamedEnumKey(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return name;
    }
}
