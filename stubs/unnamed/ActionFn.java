/*
 * Stand-in for Kotlin's no-argument function type under the app's name (= Function0).
 */
package unnamed;

public interface ActionFn extends Function0 {
}
