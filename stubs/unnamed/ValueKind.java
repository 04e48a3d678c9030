/*
 * Stand-in for the protobuf-lite enum verifier that ProtoMessage's schema objects name.
 */
package unnamed;

public final class ValueKind {
    public static final EnumVerifier VERIFIER = EnumVerifier.INSTANCE;

    private ValueKind() {
    }
}
