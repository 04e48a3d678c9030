/*
 * Stand-in for the ad SDK's reporting event: collects its parameters and context; the ad service
 * that would receive it is not rebuilt, so sending only marks it sent.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EventBuilder {
    public final Map<String, String> params = new LinkedHashMap<>();
    public EventContext context;
    public boolean sent;

    public void put(String key, String value) {
        params.put(key, value);
    }

    public void attach(EventContext context) {
        this.context = context;
    }

    public void send() {
        sent = true;
    }
}
