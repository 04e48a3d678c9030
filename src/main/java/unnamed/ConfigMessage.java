package unnamed;

/**
 * Generated protobuf-lite message. Its fields are resolved reflectively by name.
 */
public final class ConfigMessage extends vx4 {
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
    private cy4 zze = ty4.n;

    @Override
    public final Object u(int methodToInvoke, vx4 other) {
        switch (wq.u(methodToInvoke)) {
            case 2:
                Object[] objectsToPass = {"", "", "", "", ""};
                uy4 info = new uy4(
                    ConfigMessage.DEFAULT_INSTANCE,
                    "",
                    objectsToPass
                );
                return info;

            case 3:
                return new ConfigMessage();

            case 4:
                return new k15(ConfigMessage.DEFAULT_INSTANCE);

            default:
                return null;
        }
    }
}
