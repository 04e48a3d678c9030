/*
 * A BaseDelegate subclass that only passes its ProviderConfig up.
 */
package unnamed;

public final class ProviderWrapper extends BaseDelegate {

    public ProviderWrapper(ProviderConfig config) {
        super(config);
    }
}
