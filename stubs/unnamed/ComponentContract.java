/*
 * Stand-in for the Play-services component contract.
 */
package unnamed;

public interface ComponentContract {
}
