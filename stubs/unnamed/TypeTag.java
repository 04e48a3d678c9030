/*
 * Stand-in for the ad SDK's tagged type: a returns the type's tag number.
 */
package unnamed;

public interface TypeTag {
    int a();
}
