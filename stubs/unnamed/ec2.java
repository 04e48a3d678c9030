/*
 * Stand-in for the ad SDK's remote-call base: a local fallback (a), the in-process client (b) and
 * the call through the remote service (c).
 */
package unnamed;

public abstract class ec2 {
    public abstract Object a();

    public abstract Object b();

    public abstract Object c(y33 service);
}
