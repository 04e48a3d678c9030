/*
 * Stand-in for Compose's Modifier type; then chains another modifier after this one.
 */
package unnamed;

public interface Modifier {
    Modifier then(Modifier other);
}
