/*
 * Stand-in for Compose's ComposableLambda: wraps a content block of two (composer, changed) or three
 * (scope, composer, changed) arguments and runs it in its own group, whichever way it is called.
 */
package unnamed;

public final class ComposableBlock implements Function2, Function3 {
    final int key;
    final Object block;

    ComposableBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return invoke(null, composer, changed);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        ui.startRestartable(key);
        Object result = call(block, scope, ui, (Integer) changed);
        ui.endRestartable();
        return result;
    }

    /** Runs a content block of either arity. */
    static Object call(Object block, Object scope, UiComposer composer, int changed) {
        return block instanceof Function3 ? ((Function3) block).invoke(scope, composer, changed) : ((Function2) block).invoke(composer, changed);
    }
}
