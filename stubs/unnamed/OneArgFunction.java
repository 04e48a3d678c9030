/*
 * Stand-in for Kotlin's function type of one argument.
 */
package unnamed;

public interface OneArgFunction {
    Object invoke(Object argument);
}
