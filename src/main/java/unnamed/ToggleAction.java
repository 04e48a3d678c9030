/*
 * Flips a Boolean state (the language list's expansion, a dialog's visibility).
 */
package unnamed;

public final class ToggleAction implements Function0 {
    public final MutableStateRef state;
    public final byte kind;

    public ToggleAction(MutableStateRef state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!(Boolean) this.state.getValue());
        return Unit.INSTANCE;
    }
}
