/*
 * Protobuf-lite message with four int fields and one list, registered as the class default when
 * the class loads.
 */
package unnamed;

/**
 * Generated protobuf-lite message. Its fields are resolved reflectively by name.
 */
public final class ConfigMessage extends ConfigMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    static {
        ConfigMessage instance = new ConfigMessage();
        DEFAULT_INSTANCE = instance;
        s(ConfigMessage.class, instance);
    }

    private int zza;
    private int zzb;
    private int zzc;
    private int zzd;
    /**
     * Starts as the shared empty list, so a new message never holds null here.
     */
    private ProtobufList zze = EmptyProtobufList.INSTANCE;

    @Override
    public final Object u(int methodToInvoke, ConfigMessageBase other) {
        // Kind 2 gives the message info built over the shared default instance, 3 a new empty
        // message and 4 a builder from the default; any other kind returns null.
        switch (ProtoMethodKind.forNumber(methodToInvoke)) {
            case 2:
                Object[] objectsToPass = {"", "", "", "", ""};
                ProtoMessageInfo info = new ProtoMessageInfo(
                    ConfigMessage.DEFAULT_INSTANCE,
                    "",
                    objectsToPass
                );
                return info;

            case 3:
                return new ConfigMessage();

            case 4:
                return new ConfigMessageBuilder(ConfigMessage.DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
