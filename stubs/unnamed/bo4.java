/*
 * Stand-in for protobuf-lite's builder of SettingsMessage.
 */
package unnamed;

public final class bo4 extends ProtoBuilder {
    public bo4(cb5 defaultInstance) {
        super(defaultInstance);
    }
}
