/*
 * Stand-in for the protobuf-lite sub-message FallbackPolicy of NetworkConfig; only its default instance is read.
 */
package unnamed;

public final class FallbackPolicy extends GeneratedMessageBase {
    private static final FallbackPolicy DEFAULT_INSTANCE = new FallbackPolicy();

    static {
        registerDefaultInstance(FallbackPolicy.class, DEFAULT_INSTANCE);
    }

    public static FallbackPolicy getDefaultInstance() {
        return (FallbackPolicy) defaultInstanceOf(FallbackPolicy.class);
    }

    @Override
    public Object dynamicMethod(int op, GeneratedMessageBase message) {
        switch (ProtoMethodKind.index(op)) {
            case 3:
                return new FallbackPolicy();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            // Other operations give null here, while generated protobuf-lite messages also answer
            // default instance, parser and message info.
            default:
                return null;
        }
    }
}
