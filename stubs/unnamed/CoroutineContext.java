/*
 * Stand-in for the coroutine context a kotlinx.coroutines segment is cancelled with.
 */
package unnamed;

public class CoroutineContext {
}
