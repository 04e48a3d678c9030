/*
 * Stand-in for protobuf-lite's message base in the dialect whose dynamic method takes only the
 * operation number.
 */
package unnamed;

public abstract class LiteMessage extends GeneratedMessageBase {
    public abstract Object dynamicMethod(int op);

    @Override
    public final Object dynamicMethod(int op, GeneratedMessageBase message) {
        return dynamicMethod(op);
    }
}
