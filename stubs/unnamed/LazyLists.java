/*
 * Stand-in for Compose's LazyColumn and its LazyListScope: the content adds its items to the scope
 * (item), and all of them are composed at once into a scrolling list, each in its own group.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;

public final class LazyLists {
    private final ArrayList<Object> items = new ArrayList<>();

    private LazyLists() {
    }

    /** Adds an item: a block of (scope, composer, changed) or (composer, changed). */
    public void item(Object content) {
        items.add(content);
    }

    public static void column(Modifier modifier, Object state, Object contentPadding, SpacedArrangement arrangement,
            Object horizontalAlignment, Object flingBehavior, boolean flag, Object overscroll, Function1 content,
            UiComposer composer, int changed) {
        ColumnPolicy policy = ColumnPolicies.of(arrangement, Alignments.START, composer, 0);
        compose(content, policy.create(composer.context()), policy, modifier, composer);
    }

    /** Collects the items, composes them into container and adds it, scrolling, with modifier. */
    static void compose(Function1 content, ViewGroup container, Object policy, Modifier modifier, UiComposer composer) {
        LazyLists scope = new LazyLists();
        content.invoke(scope);
        IntValueState scroll = ComposeUtils.rememberScroll(composer);
        composer.push(container, policy);
        for (Object item : scope.items) {
            composer.startReplaceable(-301);
            ComposableBlock.call(item, scope, composer, 0);
            composer.end(false);
        }
        composer.pop();
        composer.emit(composer.scrolling(container, scroll), modifier);
    }
}
