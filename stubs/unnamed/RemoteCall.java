/*
 * Stand-in for the ad SDK's remote-call base: a local fallback, the in-process client and the
 * call through the remote service.
 */
package unnamed;

public abstract class RemoteCall {
    public abstract Object localFallback();

    public abstract Object inProcess();

    public abstract Object remote(RemoteAdManagerCreator service);
}
