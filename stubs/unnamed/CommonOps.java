/*
 * Stand-in for two outside pieces the app's code names alike: the Kotlin/Guava precondition
 * failures (static throwing helpers), and the lambda class that Arrangement.spacedBy is given to
 * align its content (kind 1: along the start); the views' gravity already places the content, so
 * only the kind is kept.
 */
package unnamed;

public class CommonOps {
    public final byte kind;

    public CommonOps(byte kind) {
        this.kind = kind;
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A when over an enum met a value no branch names (Kotlin's NoWhenBranchMatchedException). */
    public static void failUnreachable() {
        throw new IllegalStateException("No when branch matched");
    }
}
