/*
 * Stand-in for the ad SDK's remote-call base: a local fallback (a), the in-process client (b) and
 * the call through the remote service (c).
 */
package unnamed;

public abstract class RemoteCall {
    public abstract Object a();

    public abstract Object b();

    public abstract Object c(RemoteAdManagerCreator service);
}
