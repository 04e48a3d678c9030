/*
 * Stand-in for Kotlin's UninitializedPropertyAccessException (a lateinit property read too early).
 */
package unnamed;

public final class LateinitException extends RuntimeException {
    public LateinitException(String message) {
        super(message);
    }
}
