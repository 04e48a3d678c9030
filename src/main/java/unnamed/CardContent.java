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
        column(ui, Paddings.all(Sizing.FILL_WIDTH, 20.0F), 12.0F, () -> this.content.invoke(ui, 0));
        return Unit.INSTANCE;
    }

    // A column node laid out with the spacing, holding what body emits.
    static void column(UiComposer composer, UiModifier modifier, float spacing, Runnable body) {
        ColumnPolicy policy = ColumnPolicies.of(new SpacedArrangement(spacing, new CommonOps((byte) 1)), Alignments.START, composer, 0);
        composer.startNode();
        composer.createNode(NodeConstructors.LAYOUT_NODE);
        RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
        RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, modifier);
        body.run();
        composer.end(true);
    }
}
