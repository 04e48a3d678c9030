/*
 * One play of the current level: a token naming it, the arrow ids still on the board, the ids that
 * escaped in order (undo takes the last back), mistake and hint counts, the hint history (board
 * key of sorted ids to the hinted arrow), the time played and whether it replays a completed level.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Attempt {
    public final String token;
    public final Set<Integer> remaining;
    public final List<Integer> undo;
    public final int mistakes;
    public final int hints;
    public final Map<String, Integer> hintHistory;
    public final long elapsedMs;
    public final boolean replay;

    public Attempt(String token, Set<Integer> remaining, List<Integer> undo, int mistakes, int hints, Map<String, Integer> hintHistory, long elapsedMs, boolean replay) {
        this.token = token;
        this.remaining = remaining;
        this.undo = undo;
        this.mistakes = mistakes;
        this.hints = hints;
        this.hintHistory = hintHistory;
        this.elapsedMs = elapsedMs;
        this.replay = replay;
    }

    // Bit i of the mask keeps field i (token 0 ... replay 7) from the given attempt; token and
    // replay are always kept.
    public static Attempt copy(Attempt attempt, Set<Integer> remaining, List<Integer> undo, int mistakes, int hints, Map<String, Integer> hintHistory, long elapsedMs, int mask) {
        return new Attempt(
                attempt.token,
                (mask & 2) != 0 ? attempt.remaining : remaining,
                (mask & 4) != 0 ? attempt.undo : undo,
                (mask & 8) != 0 ? attempt.mistakes : mistakes,
                (mask & 16) != 0 ? attempt.hints : hints,
                (mask & 32) != 0 ? attempt.hintHistory : hintHistory,
                (mask & 64) != 0 ? attempt.elapsedMs : elapsedMs,
                attempt.replay);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Attempt)) {
            return false;
        }
        Attempt other = (Attempt) obj;
        return Objects.equals(token, other.token) && Objects.equals(remaining, other.remaining) && Objects.equals(undo, other.undo)
                && mistakes == other.mistakes && hints == other.hints && Objects.equals(hintHistory, other.hintHistory)
                && elapsedMs == other.elapsedMs && replay == other.replay;
    }

    @Override
    public int hashCode() {
        return Objects.hash(token, remaining, undo, mistakes, hints, hintHistory, elapsedMs, replay);
    }

    @Override
    public String toString() {
        return "Attempt(token=" + token + ", remaining=" + remaining + ", undo=" + undo + ", mistakes=" + mistakes + ", hints=" + hints
                + ", hintHistory=" + hintHistory + ", elapsedMs=" + elapsedMs + ", replay=" + replay + ")";
    }
}
