/*
 * Stand-in for Kotlin stdlib's Set operators: minus, plus(element) and plus(elements), each a new
 * insertion-ordered set.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetHelpers {
    private SetHelpers() {
    }

    public static <T> Set<T> minus(Set<T> set, Iterable<?> elements) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }

    public static <T> Set<T> plusElement(Set<T> set, T element) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        result.add(element);
        return result;
    }

    public static <T> LinkedHashSet<T> plusAll(Set<T> set, Iterable<? extends T> elements) {
        LinkedHashSet<T> result = new LinkedHashSet<>(set);
        for (T element : elements) {
            result.add(element);
        }
        return result;
    }
}
