/*
 * Stand-in for the Kotlin/Guava precondition failures (throwing helpers).
 */
package unnamed;

public final class CommonOps {
    private CommonOps() {
    }

    public static void failIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
