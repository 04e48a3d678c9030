/*
 * Stand-in for the Ogg seeker's state of one seek: the target, the granules and byte positions
 * known below (floor) and above (ceiling) it, and the next byte position to look at.
 */
package unnamed;

public final class SeekState {
    public long seekTarget;
    public long queryTarget;
    public long floorTime;
    public long ceilingTime;
    public long floorPosition;
    public long ceilingPosition;
    public long bytesPerFrame;
    public long nextPosition;

    /** The argument is the marker the seeker passes; it is not used. */
    public SeekState(int marker) {
    }

    /**
     * Interpolates the target's byte position between the floor and the ceiling, steps back one
     * page so that the page holding the target is read, and keeps it in [floor, ceiling).
     */
    public static long estimateNextPosition(long target, long floorGranule, long ceilingGranule, long floorPosition,
            long ceilingPosition, long bytesPerPage) {
        if (floorPosition + 1 >= ceilingPosition || floorGranule + 1 >= ceilingGranule) {
            return floorPosition;
        }
        double fraction = (double) (target - floorGranule) / (ceilingGranule - floorGranule);
        long estimate = floorPosition + (long) (fraction * (ceilingPosition - floorPosition)) - bytesPerPage;
        return Math.max(floorPosition, Math.min(estimate, ceilingPosition - 1));
    }
}
