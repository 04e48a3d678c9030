/*
 * Stand-in for Kotlin stdlib's Iterable helpers: toSet (insertion order kept), sorted, joinToString
 * and sortedWith.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        LinkedHashSet<T> set = new LinkedHashSet<>();
        for (T item : iterable) {
            set.add(item);
        }
        return set;
    }

    public static <T extends Comparable<? super T>> List<T> sorted(Iterable<T> iterable) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        Collections.sort(list);
        return list;
    }

    // Mask bits 0, 1, 2 and 5 take the defaults for separator (", "), prefix, postfix and
    // transform (String.valueOf).
    public static <T> String joinToString(Iterable<T> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function<? super T, ? extends CharSequence> transform, int mask) {
        // Takes no limit or truncated argument, unlike Kotlin's joinToString, so every element is
        // always appended.
        StringBuilder builder = new StringBuilder((mask & 2) != 0 ? "" : prefix);
        boolean first = true;
        for (T item : iterable) {
            if (!first) {
                builder.append((mask & 1) != 0 ? ", " : separator);
            }
            first = false;
            builder.append((mask & 32) != 0 ? String.valueOf(item) : transform.apply(item));
        }
        return builder.append((mask & 4) != 0 ? "" : postfix).toString();
    }

    public static <T> List<T> sortedWith(Iterable<T> iterable, Comparator<? super T> comparator) {
        ArrayList<T> list = new ArrayList<>();
        for (T item : iterable) {
            list.add(item);
        }
        list.sort(comparator);
        return list;
    }
}
