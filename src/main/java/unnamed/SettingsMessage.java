/*
 * Protobuf-lite message with three int fields, registered as the class default when the class
 * loads.
 */
package unnamed;

/**
 * Generated protobuf-lite message. Its fields are resolved reflectively by name.
 */
public final class SettingsMessage extends SettingsMessageBase {
    private static final SettingsMessage DEFAULT_INSTANCE;

    private int zzd;
    private int zze;
    private int zzf;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        k(SettingsMessage.class, instance);
    }

    @Override
    public final Object f(int type) {
        // Type 1 returns byte 1, 3 the message info over the default with two EnumVerifier
        // entries, 4 a new message, 5 a builder and 6 the default. Type 2 and any other type throw
        // NullPointerException through throw null.
        int i = type - 1;
        if (i == 0) return (byte) 1;
        if (i == 2) {
            Object[] objArr = {"", "", EnumVerifier.INSTANCE, "", EnumVerifier.INSTANCE};
            SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
            ProtoMessageInfo info = new ProtoMessageInfo(defaultInstance, "", objArr);
            return info;
        } else if (i == 3) {
            return new SettingsMessage();
        } else if (i == 4) {
            return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
        } else {
            if (i != 5) throw null;
            return SettingsMessage.DEFAULT_INSTANCE;
        }
    }

}
