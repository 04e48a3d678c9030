/*
 * Stand-in for the Ogg seeker's page reader: finds the next Ogg page ("OggS", version 0) from the
 * input's peek position and compares its granule position with the target granule.
 */
package unnamed;

public final class PageReader {
    private static final int HEADER_SIZE = 27;

    private final byte[] header = new byte[HEADER_SIZE];
    private final byte[] laces = new byte[255];
    /** Granule position of the last page read; -1 before one is read and after reset. */
    public long granulePosition = -1L;

    /**
     * Answers -2 with the byte after the page when the page ends before the target, 0 with the
     * page's start when the target is its last granule, -1 with the search start when the page
     * lies past the target, -3 when no whole page follows.
     */
    public PageResult readPage(ExtractorInput input, long targetGranule) {
        long searchStart = input.getPeekPosition();
        while (true) {
            if (!input.peekFully(header, 0, HEADER_SIZE)) {
                return new PageResult(-3, -1L, -1L);
            }
            if (header[0] == 'O' && header[1] == 'g' && header[2] == 'g' && header[3] == 'S' && header[4] == 0) {
                break;
            }
            input.movePeekPosition(1 - HEADER_SIZE);
        }
        long pageStart = input.getPeekPosition() - HEADER_SIZE;
        int segments = header[26] & 0xFF;
        if (!input.peekFully(laces, 0, segments)) {
            return new PageResult(-3, -1L, -1L);
        }
        long bodySize = 0;
        for (int i = 0; i < segments; i++) {
            bodySize += laces[i] & 0xFF;
        }
        long granule = 0;
        for (int i = 13; i >= 6; i--) {
            granule = granule << 8 | (header[i] & 0xFF);
        }
        granulePosition = granule;
        if (granule < targetGranule) {
            return new PageResult(-2, granule, pageStart + HEADER_SIZE + segments + bodySize);
        }
        return granule == targetGranule ? new PageResult(0, granule, pageStart) : new PageResult(-1, granule, searchStart);
    }

    public void reset() {
        granulePosition = -1L;
    }
}
