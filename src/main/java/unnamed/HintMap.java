/*
 * The shared empty, unmodifiable hint history of a fresh attempt; equal to every other empty map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

@SuppressWarnings("rawtypes")
public final class HintMap extends AbstractMap {
    public static final HintMap INSTANCE = new HintMap();

    private HintMap() {
    }

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
