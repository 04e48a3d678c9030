/*
 * Stand-in for the dependency-injection lazily computed provider.
 */
package unnamed;

public interface LazyProvider extends ValueProvider {
}
