/*
 * Stand-in for protobuf-lite's raw message info, under the name ProtoMessage uses.
 */
package unnamed;

public final class MessageInfo extends ProtoMessageInfo {
    public MessageInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
