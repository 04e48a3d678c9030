/*
 * Stand-in for the Play-services provider configuration handed to a ProviderWrapper.
 */
package unnamed;

public class ProviderConfig {
}
