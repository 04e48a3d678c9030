/*
 * Stand-in for the Play-services delegate base holding its provider configuration.
 */
package unnamed;

public class BaseDelegate {
    public final ProviderConfig config;

    public BaseDelegate(ProviderConfig config) {
        this.config = config;
    }
}
