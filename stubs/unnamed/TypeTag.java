/*
 * Stand-in for the ad SDK's tagged type: tagNumber returns the type's tag number.
 */
package unnamed;

public interface TypeTag {
    int tagNumber();
}
