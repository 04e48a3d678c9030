/*
 * A section button's label: its text in the palette's text colour, padded inside the card.
 */
package unnamed;

public final class ButtonLabel implements Function2 {
    public final String label;
    public final Palette palette;
    public final byte kind;

    public ButtonLabel(String label, Palette palette, byte kind) {
        this.label = label;
        this.palette = palette;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Texts.text(this.label, Paddings.symmetric(ModifierCompanion.INSTANCE, 20.0F, 18.0F, 0), this.palette.content,
                ComposeUtils.sp(17), FontWeights.BOLD, 0L, null, 0L, 0, false, 0, 0, null, (UiComposer) composer, 0, 0);
        return Unit.INSTANCE;
    }
}
