/*
 * Stand-in for the lambda class that Arrangement.spacedBy is given to align its content (kind 1:
 * along the start); the views' gravity already places the content, so only the kind is kept.
 */
package unnamed;

public class CommonOps {
    public final byte kind;

    public CommonOps(byte kind) {
        this.kind = kind;
    }
}
