/*
 * An action that does nothing: the dismiss request of dialogs that close only through their own
 * buttons (kinds 13 and 14).
 */
package unnamed;

public final class NoOpLambda implements Function0 {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
