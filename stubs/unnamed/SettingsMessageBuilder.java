/*
 * Stand-in for protobuf-lite's builder of SettingsMessage.
 */
package unnamed;

public final class SettingsMessageBuilder extends ProtoBuilder {
    public SettingsMessageBuilder(SettingsMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
