/*
 * Stand-in for protobuf-lite's builder of ConfigMessage.
 */
package unnamed;

public final class k15 extends ProtoBuilder {
    public k15(vx4 defaultInstance) {
        super(defaultInstance);
    }
}
