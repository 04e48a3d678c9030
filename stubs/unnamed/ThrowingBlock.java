/*
 * Stand-in for the Kotlin block run under a relaxed StrictMode policy.
 */
package unnamed;

public interface ThrowingBlock {
    Object compute();
}
