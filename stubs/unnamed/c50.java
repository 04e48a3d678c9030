/*
 * Stand-in for Kotlin's no-argument function type (Function0) as the obfuscated code calls it: a().
 */
package unnamed;

public interface c50 {
    Object a();
}
