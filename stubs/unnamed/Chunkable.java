/*
 * Stand-in for the media library's marker type that Extractable extends.
 */
package unnamed;

public interface Chunkable {
}
