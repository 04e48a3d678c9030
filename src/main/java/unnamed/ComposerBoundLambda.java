/*
 * Materializes a modifier element by element (kind 5): each element joins the chain folded so
 * far, in order.
 */
package unnamed;

public final class ComposerBoundLambda implements Function2 {
    public final UiComposer composer;
    public final byte kind;

    public ComposerBoundLambda(UiComposer composer, byte kind) {
        this.composer = composer;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object folded, Object element) {
        return ((UiModifier) folded).then((Modifier) element);
    }
}
