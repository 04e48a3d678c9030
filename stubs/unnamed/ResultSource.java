/*
 * Stand-in for the ad SDK's result source held by ResultHolder.
 */
package unnamed;

public class ResultSource {
}
