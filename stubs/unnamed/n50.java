/*
 * Stand-in for Kotlin's one-argument function type (Function1) as the obfuscated code calls it: g().
 */
package unnamed;

public interface n50 {
    Object g(Object arg);
}
