/*
 * Stand-in for protobuf-lite's message base in the dialect of SettingsMessage
 * (k registers the default instance, f is the dynamic method).
 */
package unnamed;

public abstract class SettingsMessageBase extends GeneratedMessageBase {
    public static void k(Class<?> type, SettingsMessageBase instance) {
        registerDefaultInstance(type, instance);
    }

    public abstract Object f(int op);

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase message) {
        return f(op);
    }
}
