/*
 * The content of a game-screen dock button: its symbol above its localized title, dimmed while
 * the button is disabled.
 */
package unnamed;

public final class ButtonRenderer implements Function3 {
    public final Palette palette;
    public final boolean enabled;
    public final String symbol;
    public final StringResources strings;
    public final String title;

    public ButtonRenderer(Palette palette, boolean enabled, String symbol, StringResources strings, String title) {
        this.palette = palette;
        this.enabled = enabled;
        this.symbol = symbol;
        this.strings = strings;
        this.title = title;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        UiComposer composer = (UiComposer) composerArg;
        // A disabled button keeps its hue but drops to 38% alpha, so the palette's fully opaque
        // content colour becomes 0.38 opaque; symbol and title share this one colour.
        long color = ColorValue.withAlpha(enabled ? 1.0f : 0.38f, palette.content);
        column(composer, ModifierCompanion.INSTANCE, Alignments.CENTER_HORIZONTALLY, 2.0f, () -> {
            Texts.text(symbol, null, color, ComposeUtils.sp(20), null, 0L, new TextAlignValue(3), 0L, 0, false, 1, 0, null, composer, 0, 0);
            // Unlike the symbol, which is drawn as given, the title goes through strings.get, so
            // title must be a key the string table knows.
            Texts.text(strings.get(title), null, color, ComposeUtils.sp(11), null, 0L, new TextAlignValue(3), 0L, 0, false, 1, 0, null, composer, 0, 0);
        });
        return Unit.INSTANCE;
    }

    /** A column node holding what body emits, its children spaced by space (dp) and aligned. */
    static void column(UiComposer composer, Modifier modifier, HorizontalAlign alignment, float space, Runnable body) {
        // The policy spaces children by space dp and aligns them with alignment; it is built
        // before the node starts so it is ready to set on the new node.
        ColumnPolicy policy = ColumnPolicies.of(new SpacedArrangement(space, new CommonOps((byte) 1)), alignment, composer, 0);
        // The order startNode, createNode, the two sets, body, then end(true) matters: policy and
        // modifier land on the node just created, and whatever body emits becomes its children
        // until end closes it.
        composer.startNode();
        composer.createNode(NodeConstructors.LAYOUT_NODE);
        RuntimeHelpers.set(UiConstants.SET_MEASURE_POLICY, composer, policy);
        RuntimeHelpers.set(UiConstants.SET_MODIFIER, composer, modifier);
        body.run();
        composer.end(true);
    }
}
