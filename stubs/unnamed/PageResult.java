/*
 * Stand-in for the Ogg seeker's page search result. status: 0 the target's page was found, -1 the
 * page read lies past the target, -2 before it, -3 no page was found. position is the granule
 * position read from the page; granule is the byte position the seeker moves its bound (or, when
 * found, its input) to.
 */
package unnamed;

public final class PageResult {
    public final int status;
    public final long position;
    public final long granule;

    public PageResult(int status, long position, long granule) {
        this.status = status;
        this.position = position;
        this.granule = granule;
    }
}
