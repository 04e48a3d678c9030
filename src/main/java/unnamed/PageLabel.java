/*
 * The label of the levels list's previous (kind 0) and next (kind 1) page buttons.
 */
package unnamed;

public final class PageLabel implements Function2 {
    public final IntValueState page;
    public final byte kind;

    public PageLabel(IntValueState page, byte kind) {
        this.page = page;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Texts.text(this.kind == 0 ? "\u2039" : "\u203a", null, 0L, ComposeUtils.sp(24), null, 0L, null, 0L, 0, false, 0, 0, null,
                (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
