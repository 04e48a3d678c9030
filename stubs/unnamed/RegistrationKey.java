/*
 * Stand-in for the ad SDK's key that ItemRegistry entries are registered under.
 */
package unnamed;

public class RegistrationKey {
}
