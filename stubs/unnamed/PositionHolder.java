/*
 * Stand-in for media3's seek position holder (position), which the level generator also uses as
 * its seeded random source (Kotlin's Random): position is the generator's state.
 */
package unnamed;

public final class PositionHolder {
    public long position;

    // Advances the state (a 64-bit linear congruential step) and returns its high bits reduced
    // to 0 until bound; the same seed always gives the same numbers.
    public int nextInt(int bound) {
        position = position * 6364136223846793005L + 1442695040888963407L;
        return (int) ((position >>> 33) % bound);
    }
}
