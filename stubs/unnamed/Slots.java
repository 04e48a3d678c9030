/*
 * Stand-in for Compose's Composer.Empty: what a slot holds before anything is remembered in it.
 */
package unnamed;

public final class Slots {
    public static final TaggedObject EMPTY = new TaggedObject((byte) 0);

    private Slots() {
    }
}
