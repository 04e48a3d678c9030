/*
 * Stand-in for Compose's font family resolver: a loader marker and the resolve interceptor.
 */
package unnamed;

public final class PlatformConfig {
    public final TaggedObject marker;
    public final IntOption option;

    public PlatformConfig(TaggedObject marker, IntOption option) {
        this.marker = marker;
        this.option = option;
    }
}
