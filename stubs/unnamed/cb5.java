/*
 * Stand-in for protobuf-lite's message base in the obfuscated dialect of SettingsMessage
 * (k registers the default instance, f is the dynamic method).
 */
package unnamed;

public abstract class cb5 extends GeneratedMessageBase {
    public static void k(Class<?> type, cb5 instance) {
        registerDefaultInstance(type, instance);
    }

    public abstract Object f(int op);

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase message) {
        return f(op);
    }
}
