/*
 * Fixed one-argument lambdas. Kind 15: the confetti layer's pointer filter, which lets every touch
 * through. Kind 28: whether a modifier element needs no composition to materialize (every element
 * here is plain).
 */
package unnamed;

public final class PresetLambda implements Function1 {
    public final byte kind;

    public PresetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return kind == 15 ? Boolean.FALSE : Boolean.TRUE;
    }
}
