/*
 * Stand-in for the library's holder of the sun.misc.Unsafe instance (a).
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class gd {
    public static final Unsafe a;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private gd() {
    }
}
