/*
 * Stand-in for a Kotlin suspend block as the app's effects and coroutines are written: invoke runs
 * it on the main looper with its job (a CoroutineUtils) as argument.
 */
package unnamed;

public interface ConsentCallback extends Function1 {
}
