/*
 * Stand-in for the protobuf-lite enum verifier that ProtoRecord's schema objects name.
 */
package unnamed;

public final class ProtoEnumVerifier {
    public static final EnumVerifier INSTANCE = EnumVerifier.INSTANCE;

    private ProtoEnumVerifier() {
    }
}
