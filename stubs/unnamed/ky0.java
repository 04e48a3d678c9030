/*
 * Stand-in for Compose's MutableState under its obfuscated name.
 */
package unnamed;

public interface ky0 extends MutableStateRef {
}
