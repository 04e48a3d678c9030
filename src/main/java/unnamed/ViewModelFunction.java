/*
 * A callable reference to a no-argument method of the receiver (arity, receiver, owner, name and
 * signature as the compiler records them); invoking it calls the method the kind names.
 */
package unnamed;

public final class ViewModelFunction implements ActionSupplier {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public ViewModelFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                ((GameViewModel) receiver).undo();
                break;
            case 4:
                ((GameViewModel) receiver).hint();
                break;
            case 5:
                ((GameViewModel) receiver).play();
                break;
            case 6:
                ((BillingManager) receiver).refresh();
                break;
            default:
                ((AdManager) receiver).privacy();
                break;
        }
        return Unit.INSTANCE;
    }
}
