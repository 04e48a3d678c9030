/*
 * Stand-in for protobuf-lite's builder of ConfigMessage.
 */
package unnamed;

public final class ConfigMessageBuilder extends ProtoBuilder {
    public ConfigMessageBuilder(ConfigMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
