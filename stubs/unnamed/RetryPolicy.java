/*
 * Stand-in for the protobuf-lite sub-message RetryPolicy of NetworkConfig; only its default instance is read.
 */
package unnamed;

public final class RetryPolicy extends GeneratedMessageBase {
    private static final RetryPolicy DEFAULT_INSTANCE = new RetryPolicy();

    static {
        registerDefaultInstance(RetryPolicy.class, DEFAULT_INSTANCE);
    }

    public static RetryPolicy getDefaultInstance() {
        return (RetryPolicy) defaultInstanceOf(RetryPolicy.class);
    }

    @Override
    public Object dynamicMethod(int op, GeneratedMessageBase message) {
        switch (ProtoMethodKind.index(op)) {
            case 3:
                return new RetryPolicy();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            // Other operations give null here, while protobuf-lite answers each one, for example
            // with the default instance.
            default:
                return null;
        }
    }
}
