/*
 * One dock button of the game screen: its title (also the test tag and the label key), its symbol
 * and its action.
 */
package unnamed;

public final class ActionItem {
    public final String title;
    public final String symbol;
    public final Function0 action;

    public ActionItem(String title, String symbol, Function0 action) {
        this.title = title;
        this.symbol = symbol;
        this.action = action;
    }
}
