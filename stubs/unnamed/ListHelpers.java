/*
 * Stand-in for Kotlin stdlib's list builders: listOf(element).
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
}
