/*
 * Stand-in for Compose's layout node factory passed to createNode; the composer builds the node's
 * view once its measure policy is set.
 */
package unnamed;

public final class NodeConstructor {
    NodeConstructor() {
    }
}
