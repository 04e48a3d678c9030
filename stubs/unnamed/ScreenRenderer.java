/*
 * Stand-in for the Kotlin function type of three arguments that DefaultProvider holds (= Function3).
 */
package unnamed;

public interface ScreenRenderer extends Function3 {
}
