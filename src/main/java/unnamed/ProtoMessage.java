/*
 * Lite protobuf-style message with no accessors of its own. The static initializer creates the
 * shared default instance and registers it with LiteMessage, and dynamicMethod dispatches
 * framework requests by number.
 */
package unnamed;

public final class ProtoMessage extends LiteMessage {
    private static final ProtoMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int type_;

    static {
        ProtoMessage message = new ProtoMessage();
        DEFAULT_INSTANCE = message;
        LiteMessage.registerDefaultInstance(ProtoMessage.class, message);
    }

    @Override
    public final Object dynamicMethod(int n) {
        // The switch is on n - 1: n = 1 returns byte 1, n = 3 the message info, n = 4 a new
        // instance, n = 5 a builder and n = 6 the default instance; any other n, including 2 and
        // 7, throws NullPointerException from throw null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", ValueKind.VERIFIER};
                ProtoMessage message = ProtoMessage.DEFAULT_INSTANCE;
                return new MessageInfo(message, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new LiteMessageBuilder(ProtoMessage.DEFAULT_INSTANCE);
            case 5:
                return ProtoMessage.DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
