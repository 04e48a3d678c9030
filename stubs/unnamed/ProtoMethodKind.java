/*
 * Stand-in for helpers of the protobuf-lite runtime and the Kotlin standard library that the
 * app's code calls as ProtoMethodKind.
 */
package unnamed;

public final class ProtoMethodKind {
    private ProtoMethodKind() {
    }

    /** Joins three strings, as Kotlin's string templates compile to. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The kind (0 to 6) of a protobuf-lite dynamic-method operation number (1 to 7). */
    public static int forNumber(int op) {
        if (op < 1 || op > 7) {
            throw new IllegalArgumentException("Unknown method operation " + op);
        }
        return op - 1;
    }

    public static int index(int op) {
        return forNumber(op);
    }
}
