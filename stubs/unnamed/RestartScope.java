/*
 * Stand-in for Compose's recompose scope: endRestartable returns one, and the caller stores the
 * block that would re-run its function. Composition here restarts from the root, so the block may
 * go unused.
 */
package unnamed;

public final class RestartScope {
    public Function2 updateBlock;
}
