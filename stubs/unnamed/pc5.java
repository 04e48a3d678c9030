/*
 * Stand-in for protobuf-lite's raw message info, under the name SettingsMessage uses.
 */
package unnamed;

public final class pc5 extends ProtoMessageInfo {
    public pc5(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
