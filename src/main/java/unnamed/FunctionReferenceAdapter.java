/*
 * Adapts a one-argument function call to the receiver's handle method. It casts the argument to
 * EventPayload and the receiver to EventHandler, so a wrong type throws ClassCastException, and it
 * returns Unit.
 */
package unnamed;

public final class FunctionReferenceAdapter extends FunctionRef implements Function1 {
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        EventPayload payload = (EventPayload) obj;
        ((EventHandler) this.receiver).handle(payload);
        return Unit.INSTANCE;
    }
}
