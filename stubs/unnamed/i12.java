/*
 * Stand-in for the ad SDK's tagged type: a returns the type's tag number.
 */
package unnamed;

public interface i12 {
    int a();
}
