/*
 * Stand-in for Compose's default colour spec object (a tagged marker).
 */
package unnamed;

public final class ColorSpecHolder extends TaggedObject {
    public ColorSpecHolder(byte kind) {
        super(kind);
    }
}
