/*
 * Stand-in for kotlinx.coroutines' node of a concurrent linked list: b is the next node (null at
 * the tail), c tells whether the node is removed, d unlinks it from its live neighbours.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ConcurrentLinkedListNode {
    private final AtomicReference<ConcurrentLinkedListNode> next = new AtomicReference<>();
    private final AtomicReference<ConcurrentLinkedListNode> prev;

    public ConcurrentLinkedListNode(ConcurrentLinkedListNode prev) {
        this.prev = new AtomicReference<>(prev);
    }

    public final ConcurrentLinkedListNode b() {
        return next.get();
    }

    public abstract boolean c();

    /** Appends a node after this tail; false when this node already has a next one. */
    public final boolean trySetNext(ConcurrentLinkedListNode node) {
        return next.compareAndSet(null, node);
    }

    /** Unlinks this node; the tail stays, as new nodes are appended after it. */
    public final void d() {
        ConcurrentLinkedListNode after = next.get();
        if (after == null) {
            return;
        }
        ConcurrentLinkedListNode before = prev.get();
        while (before != null && before.c()) {
            before = before.prev.get();
        }
        while (after.c() && after.next.get() != null) {
            after = after.next.get();
        }
        after.prev.set(before);
        if (before != null) {
            before.next.set(after);
        }
    }
}
