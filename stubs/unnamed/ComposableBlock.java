/*
 * Stand-in for Compose's ComposableLambda: wraps a content block of two (composer, changed) or three
 * (scope, composer, changed) arguments and runs it in its own group, whichever way it is called.
 */
package unnamed;

public final class ComposableBlock implements TwoArgFunction, s50 {
    final int key;
    final Object block;

    ComposableBlock(int key, Object block) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return d(null, composer, changed);
    }

    @Override
    public Object d(Object scope, Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        ui.startRestartable(key);
        Object result = call(block, scope, ui, (Integer) changed);
        ui.endRestartable();
        return result;
    }

    /** Runs a content block of either arity. */
    static Object call(Object block, Object scope, UiComposer composer, int changed) {
        return block instanceof s50 ? ((s50) block).d(scope, composer, changed) : ((TwoArgFunction) block).invoke(composer, changed);
    }
}
