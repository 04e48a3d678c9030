/*
 * Stand-in for the ad SDK's remote ad-manager creator interface.
 */
package unnamed;

public interface y33 {
    Object i2(ju0 context, rb5 adSize, String adUnitId, lt2 request, int version);
}
