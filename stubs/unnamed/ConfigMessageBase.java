/*
 * Stand-in for protobuf-lite's message base in the dialect of ConfigMessage
 * (s registers the default instance, u is the dynamic method).
 */
package unnamed;

public abstract class ConfigMessageBase extends GeneratedMessageBase {
    public static void s(Class<?> type, ConfigMessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    public abstract Object u(int op, ConfigMessageBase message);

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase message) {
        return u(op, (ConfigMessageBase) message);
    }
}
