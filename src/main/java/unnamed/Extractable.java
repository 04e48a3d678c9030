/*
 * A marker interface that extends Chunkable and declares no members of its own.
 */
package unnamed;

public interface Extractable extends Chunkable {
}
