/*
 * Stand-in for Compose's MutableState: a state that can be written.
 */
package unnamed;

public interface MutableStateRef extends StateRef {
    void setValue(Object value);
}
