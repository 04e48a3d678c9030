/*
 * Stand-in for the media library's position holder: the byte position a reader asks its caller to
 * read from next.
 */
package unnamed;

public final class PositionHolder {
    public long position;
}
