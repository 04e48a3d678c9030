/*
 * Stand-in for the Compose element type whose values GameScreensKt.selectBestValue compares.
 */
package unnamed;

public interface Candidate {
}
