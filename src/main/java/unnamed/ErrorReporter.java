/*
 * The view model's Player-to-Player changes that need nothing but the player (runAction's second
 * argument): undo (kind 0), hint (kind 1), and the others keep the snapshot as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ErrorReporter implements Function1 {
    public final byte kind;

    public ErrorReporter(byte kind) {
        this.kind = kind;
    }

    // The board as the hint history keys it: the sorted ids on it, joined by commas.
    public static String boardKey(Set<Integer> remaining) {
        return CollectionHelpers.joinToString(CollectionHelpers.sorted(remaining), ",", null, null, null, 62);
    }

    @Override
    public final Object invoke(Object arg) {
        Player player = (Player) arg;
        Attempt attempt = player.attempt;
        switch (this.kind) {
            case 0: {
                // The last escaped arrow goes back on the board.
                if (attempt.undo.isEmpty()) {
                    return player;
                }
                List<Integer> undo = new ArrayList<>(attempt.undo);
                Integer last = undo.remove(undo.size() - 1);
                Attempt undone = Attempt.copy(attempt, SetHelpers.plusElement(attempt.remaining, last), undo, 0, 0, null, 0L, 249);
                return Player.copy(player, null, undone, null, null, null, null, null, 125);
            }
            case 1: {
                // Names the first arrow whose path is clear, once per board.
                String key = boardKey(attempt.remaining);
                for (Arrow arrow : player.level.arrows) {
                    if (!attempt.hintHistory.containsKey(key) && attempt.remaining.contains(arrow.id)
                            && player.level.arrowHasLine(arrow, attempt.remaining)) {
                        Map<String, Integer> history = new LinkedHashMap<>(attempt.hintHistory);
                        history.put(key, arrow.id);
                        Attempt hinted = Attempt.copy(attempt, null, null, 0, attempt.hints + 1, history, 0L, 207);
                        return Player.copy(player, null, hinted, null, null, null, null, null, 125);
                    }
                }
                return player;
            }
            default:
                return player;
        }
    }
}
