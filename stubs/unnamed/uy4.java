/*
 * Stand-in for protobuf-lite's raw message info, under the name ConfigMessage uses.
 */
package unnamed;

public final class uy4 extends ProtoMessageInfo {
    public uy4(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        super(defaultInstance, info, objects);
    }
}
