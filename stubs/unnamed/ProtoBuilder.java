/*
 * Stand-in for protobuf-lite's message builder: starts from a fresh instance of the message its
 * default instance names, which the message's setters fill, and hands that instance out on build.
 */
package unnamed;

public class ProtoBuilder {
    public final GeneratedMessageBase defaultInstance;
    private final GeneratedMessageBase instance;

    public ProtoBuilder(GeneratedMessageBase defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.newMutableInstance();
    }

    @SuppressWarnings("unchecked")
    public final <T extends GeneratedMessageBase> T build() {
        return (T) instance;
    }
}
