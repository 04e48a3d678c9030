/*
 * Stand-in for protobuf-lite's method-kind lookup, under the name ConfigMessage uses.
 */
package unnamed;

public final class wq {
    private wq() {
    }

    public static int u(int op) {
        return ProtoMethodKind.forNumber(op);
    }
}
