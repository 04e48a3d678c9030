/*
 * A themed card's content: its block in a padded column.
 */
package unnamed;

public final class CardContent implements Function2 {
    public final ComposableBlock content;

    public CardContent(ComposableBlock content) {
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        UiComposer ui = (UiComposer) composer;
        // The column fills the card's width with 20 dp padding on every side, aligns children to
        // the start edge and puts 12 dp between each piece the content block emits.
        ButtonRenderer.column(ui, Paddings.all(Sizing.FILL_WIDTH, 20.0F), Alignments.START, 12.0F, () -> this.content.invoke(ui, 0));
        return Unit.INSTANCE;
    }

}
