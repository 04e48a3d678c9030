/*
 * Stand-in for protobuf-lite's message base in the obfuscated dialect of ConfigMessage
 * (s registers the default instance, u is the dynamic method).
 */
package unnamed;

public abstract class vx4 extends GeneratedMessageBase {
    public static void s(Class<?> type, vx4 instance) {
        registerDefaultInstance(type, instance);
    }

    public abstract Object u(int op, vx4 message);

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase message) {
        return u(op, (vx4) message);
    }
}
