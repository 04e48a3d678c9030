/*
 * Stand-in for protobuf-lite's raw message info: the default instance, the schema string and the
 * objects it names. The schema is not decoded here.
 */
package unnamed;

public class ProtoMessageInfo {
    public final GeneratedMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoMessageInfo(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
