/*
 * Stand-in for the protobuf-lite enum verifier that SettingsMessage's schema objects name.
 */
package unnamed;

public final class w70 {
    public static final EnumVerifier Z = EnumVerifier.INSTANCE;

    private w70() {
    }
}
