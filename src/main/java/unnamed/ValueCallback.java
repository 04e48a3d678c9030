/*
 * Callback receiving a string result and whether it changed.
 */
package unnamed;

public interface ValueCallback {
    void onResult(String value, boolean changed);
}
