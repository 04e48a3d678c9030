/*
 * One dock button of the game screen: its title (also the test tag and the label key), its symbol
 * and its action.
 */
package unnamed;

public final class ActionItem {
    public final String title;
    public final String symbol;
    public final ActionFn action;

    public ActionItem(String title, String symbol, ActionFn action) {
        this.title = title;
        this.symbol = symbol;
        this.action = action;
    }
}
