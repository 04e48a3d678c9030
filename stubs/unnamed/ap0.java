/*
 * Stand-in for Compose's Modifier type under its obfuscated name; c is then.
 */
package unnamed;

public interface ap0 {
    ap0 c(ap0 other);
}
