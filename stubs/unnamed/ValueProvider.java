/*
 * Stand-in for the dependency-injection provider type: hands out a value on request.
 */
package unnamed;

public interface ValueProvider {
    Object get();
}
