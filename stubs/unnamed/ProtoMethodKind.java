/*
 * Stand-in for helpers of the protobuf-lite runtime and the Kotlin standard library that the
 * first commit calls as ProtoMethodKind.
 */
package unnamed;

public final class ProtoMethodKind {
    private ProtoMethodKind() {
    }

    /** Joins three strings, as Kotlin's string templates compile to. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
