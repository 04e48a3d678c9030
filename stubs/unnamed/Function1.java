/*
 * Stand-in for Kotlin's one-argument function type (Function1).
 */
package unnamed;

public interface Function1 {
    Object invoke(Object arg);
}
