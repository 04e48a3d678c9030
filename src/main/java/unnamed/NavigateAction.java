/*
 * Opens a panel through the navigator: the game screen's levels button (kind 0) and the home
 * screen's settings (1), levels (2), themes (3) and achievements (4) buttons.
 */
package unnamed;

public final class NavigateAction implements Function0 {
    private static final String[] PANELS = {"levels", "settings", "levels", "themes", "achievements"};

    public final Function1 navigator;
    public final byte kind;

    public NavigateAction(Function1 navigator, byte kind) {
        this.navigator = navigator;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        navigator.invoke(PANELS[kind]);
        return Unit.INSTANCE;
    }
}
