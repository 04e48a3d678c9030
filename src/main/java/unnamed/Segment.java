/*
 * Packs two counters into one volatile int: pointers are added and removed in steps of 65536, and
 * cleaned slots are added in steps of 1. Both the field updater e and the raw offset f act on that
 * same int. The int equals f() only when no pointers remain and all slots are cleaned, and that
 * state counts as removable only while b() is non-null.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class Segment extends ConcurrentLinkedListNode implements NotCompleted {
    public static final AtomicIntegerFieldUpdater e;
    public static final long f;
    public final long d;
    // Upper 16 bits count pointers, lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    public Segment(long d, Segment prev, int pointers) {
        super(prev);
        this.d = d;
        this.cleanedAndPointers$volatile = pointers << 16;
    }

    public abstract int f();

    @Override
    public final boolean c() {
        // Compares the whole packed int, so a single pointer blocks it: with f() = 8, one pointer
        // and 8 cleaned slots give 65544, not 8.
        return UnsafeHolder.UNSAFE.getIntVolatile(this, f) == f() && b() != null;
    }

    public abstract void g(int index, CoroutineContext value);

    public final boolean e() {
        // Drops one pointer and reports whether the segment became removable.
        return e.addAndGet(this, -65536) == f() && b() != null;
    }

    public final void h() {
        // d() runs only when the count reaches f(), which also needs zero pointers.
        if (e.incrementAndGet(this) == f()) {
            d();
        }
    }

    /**
     * Retries on contention. It returns false without adding a pointer once the segment is already
     * removable.
     */
    public final boolean i() {
        while (true) {
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            long offset = f;
            int current = unsafe.getIntVolatile(this, offset);
            if (current == f() && b() != null) {
                return false;
            }
            if (unsafe.compareAndSwapInt(this, offset, current, current + 65536)) {
                return true;
            }
        }
    }

    static {
        AtomicIntegerFieldUpdater updater = AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers$volatile");
        e = updater;
        try {
            Field declaredField = Segment.class.getDeclaredField("cleanedAndPointers$volatile");
            f = UnsafeHolder.UNSAFE.objectFieldOffset(declaredField);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
