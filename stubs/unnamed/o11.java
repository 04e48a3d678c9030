/*
 * Stand-in for the ad SDK's event handed to a p11 listener.
 */
package unnamed;

public class o11 {
}
