/*
 * Stand-in for the protobuf-lite enum verifier that SettingsMessage's schema objects name.
 */
package unnamed;

public final class ak4 {
    public static final EnumVerifier R = EnumVerifier.INSTANCE;

    private ak4() {
    }
}
