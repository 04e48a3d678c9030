/*
 * Stand-in for kotlinx.coroutines' marker for a state that is not completed.
 */
package unnamed;

public interface NotCompleted {
}
