/*
 * Stand-in for the dependency-injection provider that supplies a context or other platform object.
 */
package unnamed;

public interface ContextSupplier extends ValueProvider {
}
