/*
 * Stand-in for a one-argument lambda class of the progress indicators, by kind: 10 sets up the
 * rotation keyframes (one turn every 1500 ms), 11 gives the indeterminate indicator its semantics.
 */
package unnamed;

public final class hx0 implements Function1 {
    private final byte kind;

    public hx0(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 10) {
            ((df0) arg).a = 1500;
        } else {
            et0.describe((android.view.View) arg, null);
        }
        return Unit.INSTANCE;
    }
}
