/*
 * Stand-in for protobuf-lite's builder of ProtoRecord.
 */
package unnamed;

public final class ProtoRecordBuilder extends ProtoBuilder {
    public ProtoRecordBuilder(ProtoRecord defaultInstance) {
        super(defaultInstance);
    }
}
