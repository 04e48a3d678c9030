/*
 * Stand-in for protobuf-lite's builder of ProtoMessage.
 */
package unnamed;

public final class LiteMessageBuilder extends ProtoBuilder {
    public LiteMessageBuilder(LiteMessage defaultInstance) {
        super(defaultInstance);
    }
}
