/*
 * Stand-in for Compose's map of provided composition locals.
 */
package unnamed;

import java.util.HashMap;

public class LocalMap extends HashMap<ColorsLocal, Object> {
    LocalMap(LocalMap from) {
        if (from != null) {
            putAll(from);
        }
    }
}
