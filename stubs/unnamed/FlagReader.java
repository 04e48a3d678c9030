/*
 * Stand-in for the ad SDK's flag store: values set at run time, else each flag's default (no
 * server configuration is fetched).
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FlagReader {
    private final Map<ConfigFlag, Object> values = new ConcurrentHashMap<>();

    public Object read(ConfigFlag flag) {
        return values.getOrDefault(flag, flag.defaultValue);
    }

    public Object get(ConfigFlag flag) {
        return read(flag);
    }

    public void set(ConfigFlag flag, Object value) {
        values.put(flag, value);
    }
}
