/*
 * Stand-in for the dependency-injection provider of a component.
 */
package unnamed;

public interface ComponentProvider extends ValueProvider {
}
