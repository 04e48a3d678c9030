/*
 * The shared empty, unmodifiable set of level or arrow ids; equal to every other empty set.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

@SuppressWarnings("rawtypes")
public final class BlankSet extends AbstractSet {
    public static final BlankSet INSTANCE = new BlankSet();

    private BlankSet() {
    }

    @Override
    public Iterator iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
