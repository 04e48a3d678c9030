/*
 * Stand-in for Kotlin stdlib's list builders: listOf(element), listOf(vararg elements).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** listOf(vararg elements). */
    @SafeVarargs
    public static <T> List<T> of(T... elements) {
        return java.util.Arrays.asList(elements);
    }
}
