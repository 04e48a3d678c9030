/*
 * Stand-in for Compose's State: a value that composition reads.
 */
package unnamed;

public interface StateRef {
    Object getValue();
}
