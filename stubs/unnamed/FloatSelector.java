/*
 * Stand-in for the Kotlin selector lambda that gives a candidate's float value.
 */
package unnamed;

public interface FloatSelector {
    float select(Candidate candidate);
}
