/*
 * Stand-in for Compose's composer, rendering into Android views. Each pass re-runs the content from
 * the root and rebuilds the view tree; remembered slots live per group (its key and its rank among
 * same-key siblings), so a value stays with its call site. It speaks the three dialects the app's
 * files use: GameScreen's, GameScreensKt's and the Composer interface.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class UiComposer implements Composer {
    /** A remembered value that must know when it leaves the composition (effects). */
    interface Leaving {
        void leave();
    }

    private static final class Group {
        final HashMap<Long, Group> children = new HashMap<>();
        final HashMap<Integer, Integer> ranks = new HashMap<>();
        final ArrayList<Object> slots = new ArrayList<>();
        // What changed() last saw, apart from the slots: a call made on one pass and skipped on the
        // next (behind a known dirty bit) must not shift the remembered values.
        final ArrayList<Object> seen = new ArrayList<>();
        int cursor;
        int seenCursor;
        int pass;
        long keyHash;
    }

    private static final class Node {
        ViewGroup group;
        Object policy;
        UiModifier modifier;
    }

    /** Every node is new: the view tree is rebuilt on each pass. */
    public boolean inserting = true;
    public long compoundKeyHash;
    final UiHost host;
    final float density;
    final ArrayList<View> overlays = new ArrayList<>();
    /** What back does while a dialog shows (null: nothing). */
    Function0 dialogBack;
    private int pass;
    private final Group root = new Group();
    private final ArrayDeque<Group> groups = new ArrayDeque<>();
    private final ArrayDeque<Node> nodes = new ArrayDeque<>();
    private final ArrayDeque<LocalMap> locals = new ArrayDeque<>();

    UiComposer(UiHost host, float density) {
        this.host = host;
        this.density = density;
    }

    /** One pass: runs content into container, then drops what it no longer reached. */
    void compose(ViewGroup container, LocalMap base, Function2 content) {
        pass++;
        overlays.clear();
        dialogBack = null;
        groups.clear();
        nodes.clear();
        locals.clear();
        begin(root, 0);
        push(container, null);
        locals.push(base);
        content.invoke(this, 0);
        close();
    }

    Context context() {
        return host.getContext();
    }

    int px(float dp) {
        return Math.round(dp * density);
    }

    // Groups and slots.

    private void begin(Group group, long keyHash) {
        group.cursor = 0;
        group.seenCursor = 0;
        group.ranks.clear();
        group.pass = pass;
        group.keyHash = keyHash;
        groups.push(group);
        compoundKeyHash = keyHash;
    }

    private void open(int key) {
        Group parent = groups.peek();
        int rank = parent.ranks.merge(key, 1, Integer::sum) - 1;
        Group group = parent.children.computeIfAbsent(((long) key << 32) | rank, k -> new Group());
        begin(group, Long.rotateLeft(parent.keyHash, 3) ^ key);
    }

    private void close() {
        Group group = groups.pop();
        while (group.slots.size() > group.cursor) {
            leave(group.slots.remove(group.slots.size() - 1));
        }
        group.children.values().removeIf(child -> child.pass != pass && drop(child));
        compoundKeyHash = groups.isEmpty() ? 0 : groups.peek().keyHash;
    }

    private static boolean drop(Group group) {
        group.slots.forEach(UiComposer::leave);
        group.children.values().forEach(UiComposer::drop);
        return true;
    }

    private static void leave(Object value) {
        if (value instanceof Leaving) {
            ((Leaving) value).leave();
        }
    }

    public Object nextSlot() {
        Group group = groups.peek();
        if (group.cursor == group.slots.size()) {
            group.slots.add(Slots.EMPTY);
        }
        return group.slots.get(group.cursor++);
    }

    public void updateSlot(Object value) {
        Group group = groups.peek();
        Object old = group.slots.set(group.cursor - 1, value);
        if (old != value) {
            leave(old);
        }
    }

    private boolean differs(Object value, boolean identity) {
        Group group = groups.peek();
        if (group.seenCursor == group.seen.size()) {
            group.seen.add(Slots.EMPTY);
        }
        Object old = group.seen.set(group.seenCursor++, value);
        return old == Slots.EMPTY || !(identity ? old == value : Objects.equals(old, value));
    }

    public boolean changed(Object value) {
        return differs(value, false);
    }

    public boolean changedInstance(Object value) {
        return differs(value, true);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    /** Every pass runs every body: composition restarts from the root. */
    public boolean shouldRun(int changed, boolean dirty) {
        return true;
    }

    /** Keeps what the group holds without running its body. */
    public void skipToGroupEnd() {
        Group group = groups.peek();
        group.cursor = group.slots.size();
        group.seenCursor = group.seen.size();
        group.children.values().forEach(child -> child.pass = pass);
    }

    public void startRestartable(int key) {
        open(key);
    }

    public RestartScope endRestartable() {
        close();
        return new RestartScope();
    }

    public void startReplaceable(int key) {
        open(key);
    }

    public void startGroup(int key, int objectKey, Object dataKey, Object data) {
        open(key);
    }

    /** Closes a group; node true also closes the node that startNode opened. */
    public void end(boolean node) {
        if (node) {
            Node done = nodes.peek();
            pop();
            emit(done.group, done.modifier);
        }
        close();
    }

    // Locals.

    public LocalMap currentLocals() {
        return locals.peek();
    }

    public Object currentValue(ColorsLocal local) {
        LocalMap map = locals.peek();
        return map.containsKey(local) ? map.get(local) : local.defaultValue;
    }

    /** Runs body with local provided as value. */
    void provide(ColorsLocal local, Object value, Runnable body) {
        LocalMap map = new LocalMap(locals.peek());
        map.put(local, value);
        locals.push(map);
        open(-201);
        body.run();
        close();
        locals.pop();
    }

    // Nodes.

    public void startNode() {
        open(125);
    }

    public void createNode(NodeConstructor constructor) {
        nodes.push(new Node());
    }

    /** Nodes are never reused (the tree is rebuilt), so this makes a new one as well. */
    public void useNode() {
        createNode(NodeConstructors.LAYOUT_NODE);
    }

    /** The measure policy decides the node's view; the modifier is applied when the node ends. */
    void setNodeProperty(int kind, Object value) {
        Node node = nodes.peek();
        if (kind == 0) {
            node.policy = value;
            node.group = value instanceof ColumnPolicy ? ((ColumnPolicy) value).create(context()) : new FrameLayout(context());
        } else if (kind == 3) {
            node.modifier = (UiModifier) value;
        }
    }

    /** Opens a container: the views emitted next go into group, laid out by policy. */
    void push(ViewGroup group, Object policy) {
        Node node = new Node();
        node.group = group;
        node.policy = policy;
        nodes.push(node);
    }

    /** Closes the current container; a space-between arrangement gets its spaces now. */
    void pop() {
        Node node = nodes.pop();
        if (node.policy instanceof ColumnPolicy) {
            SpacedArrangement arrangement = ((ColumnPolicy) node.policy).arrangement;
            if (arrangement != null && arrangement.between) {
                for (int i = node.group.getChildCount() - 1; i > 0; i--) {
                    node.group.addView(new Space(context()), i, new LinearLayout.LayoutParams(0, 0, 1f));
                }
            }
        }
    }

    /** Adds a view to the current container, sized and decorated by its modifier. */
    void emit(View view, Modifier modifier) {
        UiModifier.Spec spec = new UiModifier.Spec(density);
        if (modifier != null) {
            ((UiModifier) modifier).applyTo(view, spec);
        }
        view.setPadding(view.getPaddingLeft() + spec.left, view.getPaddingTop() + spec.top,
                view.getPaddingRight() + spec.right, view.getPaddingBottom() + spec.bottom);
        if (spec.minHeight > 0) {
            view.setMinimumHeight(spec.minHeight);
        }
        View outer = view;
        if (spec.scroll != null) {
            outer = scrolling(view, spec.scroll);
        }
        Node parent = nodes.peek();
        ViewGroup.LayoutParams params;
        if (parent.group instanceof LinearLayout) {
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(spec.width, spec.height, spec.weight);
            boolean vertical = ((LinearLayout) parent.group).getOrientation() == LinearLayout.VERTICAL;
            SpacedArrangement arrangement = parent.policy instanceof ColumnPolicy ? ((ColumnPolicy) parent.policy).arrangement : null;
            int gap = arrangement != null && parent.group.getChildCount() > 0 ? px(arrangement.space) : 0;
            if (vertical) {
                linear.topMargin = gap;
                linear.height = spec.weight > 0 ? 0 : linear.height;
            } else {
                linear.leftMargin = gap;
                linear.width = spec.weight > 0 ? 0 : linear.width;
            }
            params = linear;
        } else {
            int gravity = parent.policy instanceof BoxPolicy ? ((BoxPolicy) parent.policy).gravity : Gravity.NO_GRAVITY;
            params = new FrameLayout.LayoutParams(spec.width, spec.height, gravity);
        }
        parent.group.addView(outer, params);
    }

    /** Wraps a vertically scrolling view; the scroll position lives in state across passes. */
    View scrolling(View content, IntValueState state) {
        ScrollView scroll = new ScrollView(context());
        scroll.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int y = state.intValue();
        scroll.post(() -> scroll.scrollTo(0, y));
        // The position is kept without recomposing: only the next pass reads it back.
        scroll.setOnScrollChangeListener((v, x, top, oldX, oldTop) -> state.firstRecord.value = top);
        return scroll;
    }

    // Defaults groups.

    public void startDefaults() {
        open(-127);
    }

    public void endDefaults() {
        close();
    }

    /** Defaults are recomputed on every pass. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    // GameScreen's dialect.

    public boolean shouldExecute(int changed, boolean dirty) {
        return shouldRun(changed, dirty);
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        updateSlot(value);
    }

    public void startReusableNode() {
        startNode();
    }

    public void startReplaceGroup(int key) {
        startReplaceable(key);
    }

    public void endGroup(boolean node) {
        end(node);
    }
}
