/*
 * Stand-in for the media library's parsed H.264 picture parameter set: its id.
 */
package unnamed;

public final class PpsInfo {
    public final int ppsId;

    public PpsInfo(int ppsId) {
        this.ppsId = ppsId;
    }
}
