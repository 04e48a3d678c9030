/*
 * The levels list's previous (kind 0) and next (kind 1) page buttons.
 */
package unnamed;

public final class PageAction implements Function0 {
    public final IntValueState page;
    public final byte kind;

    public PageAction(IntValueState page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.page.setValue(this.page.intValue() + (this.kind == 0 ? -1 : 1));
        return Unit.INSTANCE;
    }
}
