/*
 * Stand-in for media3's TTML style: named properties, where chaining fills the ones still unset.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class RangeNode {
    public final Map<String, Object> values = new HashMap<>();

    public RangeNode chain(RangeNode other) {
        if (other != null) {
            for (Map.Entry<String, Object> entry : other.values.entrySet()) {
                values.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        return this;
    }
}
