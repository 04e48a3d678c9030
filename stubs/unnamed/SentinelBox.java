/*
 * Stand-in for the ISO media file reader's placeholder box that marks the end of a box sequence;
 * the flags byte is kept as given.
 */
package unnamed;

public final class SentinelBox extends Box {
    public final byte flags;

    public SentinelBox(String type, byte flags) {
        super(type, -1L, 0L);
        this.flags = flags;
    }
}
