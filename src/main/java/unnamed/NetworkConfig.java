/*
 * Holds network settings as a GeneratedMessageBase subclass: each field starts at a default, each
 * setter also ORs its own bit into bitField0_ to record that the field was set, and enum-like
 * fields are stored as wire numbers and converted when read. One shared default instance is
 * registered with the base class when the class loads. dynamicMethod is the hook through which the
 * base class asks for the message's field table, a new instance or a builder.
 */
package unnamed;

import java.util.Objects;

public final class NetworkConfig extends GeneratedMessageBase {
    private static final NetworkConfig DEFAULT_INSTANCE = new NetworkConfig();
    private int backoffType_;
    /**
     * Presence bits: each setter, and clearBackoffType, sets a different bit here; nothing in this
     * class clears a bit.
     */
    private int bitField0_;
    private long connectTimeoutMillis_ = 500L;
    private boolean dataSaver_ = true;
    private FallbackPolicy fallbackPolicy_;
    private boolean offlineSupport_;
    private boolean pinned_ = true;
    private boolean tcpEnabled_;
    private boolean verbose_;
    private int dnsMode_;
    private boolean dnsCacheEnabled_ = true;
    private String fallbackHost_ = "unknown_host";
    private long initialDelayMillis_ = 100L;
    private long maxDelayMillis_ = 2000L;
    private long minDelayMillis_ = 10L;
    private long pollIntervalMillis_ = 100L;
    private long idleTimeoutMillis_ = 20000L;
    private String proxyHost_ = "";
    private String proxyUser_ = "";
    private boolean tlsEnabled_;
    private long readTimeoutMillis_ = 3000L;
    private boolean keepAlive_ = true;
    private boolean secureTransport_ = true;
    private boolean preload_ = true;
    private boolean debugLogging_;
    /**
     * Backs isAutoReconnect and setAutoReconnect; its name is also listed in the field table built
     * in dynamicMethod.
     */
    private boolean zzz = true;
    private RetryPolicy retryPolicy_;
    /**
     * Stored as a wire number; getTimeoutMode converts it through Utils.fromWireValue.
     */
    private int timeoutMode_ = 1;
    private boolean legacyMode_;

    static {
        GeneratedMessageBase.registerDefaultInstance(NetworkConfig.class, DEFAULT_INSTANCE);
    }

    /**
     * Builders start from the shared default instance rather than a fresh message.
     */
    public static ProtoBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Stores wire value 1, which getBackoffType reads back as 3, and sets presence bit 0x40.
     */
    public final void clearBackoffType() {
        this.backoffType_ = 1;
        this.bitField0_ |= 0x40;
    }

    public final long getConnectTimeoutMillis() {
        return this.connectTimeoutMillis_;
    }

    /**
     * Never returns null: an unset or null-stored policy reads as FallbackPolicy's default
     * instance.
     */
    public final FallbackPolicy getFallbackPolicy() {
        FallbackPolicy fallbackPolicy = this.fallbackPolicy_;
        return fallbackPolicy == null ? FallbackPolicy.getDefaultInstance() : fallbackPolicy;
    }

    public final String getFallbackHost() {
        return this.fallbackHost_;
    }

    public final long getIdleTimeoutMillis() {
        return this.idleTimeoutMillis_;
    }

    public final long getInitialDelayMillis() {
        return this.initialDelayMillis_;
    }

    public final boolean isLegacyMode() {
        return this.legacyMode_;
    }

    public final long getMaxDelayMillis() {
        return this.maxDelayMillis_;
    }

    public final long getMinDelayMillis() {
        return this.minDelayMillis_;
    }

    public final boolean isOfflineSupport() {
        return this.offlineSupport_;
    }

    public final long getPollIntervalMillis() {
        return this.pollIntervalMillis_;
    }

    public final String getProxyHost() {
        return this.proxyHost_;
    }

    public final String getProxyUser() {
        return this.proxyUser_;
    }

    public final long getReadTimeoutMillis() {
        return this.readTimeoutMillis_;
    }

    /**
     * Same fallback as getFallbackPolicy, using RetryPolicy's default instance.
     */
    public final RetryPolicy getRetryPolicy() {
        RetryPolicy retryPolicy = this.retryPolicy_;
        return retryPolicy == null ? RetryPolicy.getDefaultInstance() : retryPolicy;
    }

    public final boolean isTlsEnabled() {
        return this.tlsEnabled_;
    }

    public final boolean isTcpEnabled() {
        return this.tcpEnabled_;
    }

    public final boolean isVerbose() {
        return this.verbose_;
    }

    public final boolean isDataSaver() {
        return this.dataSaver_;
    }

    public final boolean isPreload() {
        return this.preload_;
    }

    /**
     * Maps stored wire values 0 to 6 onto 2 to 8; any other stored value gives 0, which the return
     * turns into 1. Example: stored 4 returns 6, stored 9 returns 1.
     */
    public final int getBackoffType() {
        int i;
        switch (backoffType_) {
            case 0: {
                i = 2;
                break;
            }
            case 1: {
                i = 3;
                break;
            }
            case 2: {
                i = 4;
                break;
            }
            case 3: {
                i = 5;
                break;
            }
            case 4: {
                i = 6;
                break;
            }
            case 5: {
                i = 7;
                break;
            }
            case 6: {
                i = 8;
                break;
            }
            default: {
                i = 0;
                break;
            }
        }
        return i == 0 ? 1 : i;
    }

    /**
     * A converted value of 0 is reported as 1.
     */
    public final int getDnsMode() {
        int i = Utils.fromWireValue(this.dnsMode_);
        return i == 0 ? 1 : i;
    }

    /**
     * Here a converted 0 is reported as 2, not 1.
     */
    public final int getTimeoutMode() {
        int i = Utils.fromWireValue(this.timeoutMode_);
        return i == 0 ? 2 : i;
    }

    public final boolean isAutoReconnect() {
        return this.zzz;
    }

    public final boolean isDebugLogging() {
        return this.debugLogging_;
    }

    public final boolean isDnsCacheEnabled() {
        return this.dnsCacheEnabled_;
    }

    public final boolean isKeepAlive() {
        return this.keepAlive_;
    }

    /**
     * Stores one less than the given value, so setDnsMode(3) keeps 2, and marks bit 1.
     */
    public final void setDnsMode(int value) {
        this.dnsMode_ = value - 1;
        this.bitField0_ |= 1;
    }

    public final boolean isSecureTransport() {
        return this.secureTransport_;
    }

    /**
     * Same off-by-one storage as setDnsMode, marked with bit 2.
     */
    public final void setTimeoutMode(int value) {
        this.timeoutMode_ = value - 1;
        this.bitField0_ |= 2;
    }

    public final void setAutoReconnect(boolean value) {
        this.bitField0_ |= 0x100000;
        this.zzz = value;
    }

    public final void setDataSaver(boolean value) {
        this.bitField0_ |= 0x1000000;
        this.dataSaver_ = value;
    }

    public final void setDnsCacheEnabled(boolean value) {
        this.bitField0_ |= 4;
        this.dnsCacheEnabled_ = value;
    }

    public final void setFallbackHost(String fallbackHost) {
        // A null host throws before the presence bit or the field changes.
        Objects.requireNonNull(fallbackHost);
        this.bitField0_ |= 0x20;
        this.fallbackHost_ = fallbackHost;
    }

    public final void setFallbackPolicy(FallbackPolicy fallbackPolicy) {
        // Null is stored as given, still marks bit 0x1000, and reads back through the getter as
        // the default policy.
        this.fallbackPolicy_ = fallbackPolicy;
        this.bitField0_ |= 0x1000;
    }

    public final void setInitialDelayMillis(long value) {
        this.bitField0_ |= 0x400;
        this.initialDelayMillis_ = value;
    }

    public final void setMaxDelayMillis(long value) {
        this.bitField0_ |= 0x800;
        this.maxDelayMillis_ = value;
    }

    public final void setPreload(boolean value) {
        this.bitField0_ |= 0x2000000;
        this.preload_ = value;
    }

    public final void setReadTimeoutMillis(long value) {
        this.bitField0_ |= 0x80000;
        this.readTimeoutMillis_ = value;
    }

    public final void setRetryPolicy(RetryPolicy retryPolicy) {
        this.retryPolicy_ = retryPolicy;
        this.bitField0_ |= 0x100;
    }

    public final void setTcpEnabled(boolean value) {
        this.bitField0_ |= 8;
        this.tcpEnabled_ = value;
    }

    public final void setTlsEnabled(boolean value) {
        this.bitField0_ |= 0x10;
        this.tlsEnabled_ = value;
    }

    /**
     * ProtoMethodKind.index turns the request code into a kind: 2 builds the field table, 3 a
     * fresh NetworkConfig, 4 a builder over the default instance, and every other kind gets null.
     */
    @Override
    public final Object dynamicMethod(int i, GeneratedMessageBase message) {
        int kind = ProtoMethodKind.index(i);
        if (kind != 2) {
            if (kind != 3) {
                if (kind != 4) {
                    return null;
                }
                return new ProtoBuilder(DEFAULT_INSTANCE);
            }
            return new NetworkConfig();
        }
        EnumVerifier verifier;
        // Entries are positional: 31 of them, with the shared EnumVerifier at indices 2 and 23 and
        // the name zzz at 17, so inserting or removing one shifts every later entry.
        Object[] objects = {"", "", verifier = EnumVerifier.INSTANCE, "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "zzz", "", "", "", "", "", verifier, "", "", "", "",
                "", "", ""};
        return new ProtoMessageInfo(DEFAULT_INSTANCE,
                "",
                objects);
    }
}
