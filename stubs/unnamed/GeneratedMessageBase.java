/*
 * Stand-in for protobuf-lite's generated-message base: default instances registered per class,
 * fresh instances and builders answered by each message's own dynamic method.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase {
    /** Operation numbers handed to the dynamic method; ProtoMethodKind turns them into kinds. */
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;

    private static final Map<Class<?>, GeneratedMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** The registered default instance of a message class, initialising the class if needed. */
    public static GeneratedMessageBase defaultInstanceOf(Class<?> type) {
        GeneratedMessageBase instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        return instance;
    }

    public abstract Object dynamicMethod(int op, GeneratedMessageBase message);

    public final ProtoBuilder createBuilder() {
        return (ProtoBuilder) dynamicMethod(NEW_BUILDER, null);
    }

    final GeneratedMessageBase newMutableInstance() {
        return (GeneratedMessageBase) dynamicMethod(NEW_MUTABLE_INSTANCE, null);
    }
}
