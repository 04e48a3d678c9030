/*
 * Stand-in for the ad-SDK connection factory built from the context and its configuration.
 */
package unnamed;

import android.content.Context;

public final class ConnectionFactory {
    public final Context context;
    public final ConnectionConfig config;

    public ConnectionFactory(Context context, ConnectionConfig config) {
        this.context = context;
        this.config = config;
    }
}
