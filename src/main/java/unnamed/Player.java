/*
 * Holds one immutable snapshot of a player's game state: the current level's grid, the in-progress
 * attempt, the sets of completed, perfect and visited level numbers, settings and a frequency
 * record. Changes produce new instances, either through copy with a bit mask choosing which fields
 * to keep or through withAttempt, which folds a finished attempt into the completion sets and
 * pending count. validate cross-checks every part against the level's arrows and the completion
 * run from consecutiveCompletedCount. toJson writes the same state into a nested JSON object with
 * sorted id arrays.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All fields are final and set once by the full constructor; equals, hashCode and toString cover
 * the same seven fields in the same order, so a new field must be added to each of them as well as
 * to copy, toJson and validate.
 */
public final class Player {
    public final Attempt attempt;
    /**
     * Level numbers the player has finished; validate requires each to be at least 1 and below
     * Integer.MAX_VALUE.
     */
    public final Set<Integer> completed;
    public final Frequency frequency;
    public final GridSolution level;
    /**
     * Level numbers finished with zero mistakes; validate requires this to be a subset of
     * completed.
     */
    public final Set<Integer> perfect;
    public final PlayerSettings settings;
    /**
     * validate requires every entry to be at least 1001, and requires the current level to be here
     * whenever its id exceeds 1000.
     */
    public final Set<Integer> visited;

    public Player(GridSolution gridSolution) {
        // Starts at the given level with all its arrows remaining, BlankSet.INSTANCE for the three
        // level sets, fixed default settings, and a Frequency built from false, BlankSet.INSTANCE
        // and zeros.
        this(gridSolution, initialAttempt(gridSolution), BlankSet.INSTANCE, BlankSet.INSTANCE, BlankSet.INSTANCE,
                new PlayerSettings(true, true, "Classic", "system", false),
                new Frequency(false, BlankSet.INSTANCE, 0, 0L, 0L));
    }

    // A fresh attempt with every arrow of the level still on the board.
    private static Attempt initialAttempt(GridSolution gridSolution) {
        Iterable<Arrow> iterable = gridSolution.arrows;
        // Pre-sizes the list from the arrows; any repeated id collapses when the list becomes a
        // set.
        ArrayList<Integer> arrowIds = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
        for (Arrow arrow : iterable) {
            arrowIds.add(Integer.valueOf(arrow.id));
        }
        Set<Integer> remaining = CollectionHelpers.toSet(arrowIds);
        // The token is a fresh random UUID string, which also satisfies validate's rule that the
        // token is not blank.
        return new Attempt(
                UUID.randomUUID().toString(),
                remaining,
                BlankList.INSTANCE,
                0, 0,
                HintMap.INSTANCE,
                0L,
                false);
    }

    // Bits of the mask pick which values are taken from the given player instead of the arguments.
    public static Player copy(Player player, GridSolution gridSolution, Attempt attempt, Set<Integer> set, Set<Integer> set2, Set<Integer> set3, PlayerSettings settings3, Frequency frequency, int i) {
        // Example: withAttempt passes 49, which is 1 + 16 + 32, so level, visited and settings
        // come from player while attempt, completed, perfect and frequency come from the
        // arguments; the null arguments passed for kept fields are never read.
        return new Player(
                (i & 1) != 0 ? player.level : gridSolution,
                (i & 2) != 0 ? player.attempt : attempt,
                (i & 4) != 0 ? player.completed : set,
                (i & 8) != 0 ? player.perfect : set2,
                (i & 16) != 0 ? player.visited : set3,
                (i & 32) != 0 ? player.settings : settings3,
                (i & 64) != 0 ? player.frequency : frequency);
    }

    /**
     * Walks the numbers StepRange yields from one past the current level id toward
     * consecutiveCompletedCount() in steps of 1, and returns the first that is not in perfect, or
     * null when none qualifies or the range is empty.
     */
    public final Integer nextNonPerfectLevel() {
        StepRange range = new StepRange(this.level.id + 1, consecutiveCompletedCount(), 1);
        Iterator it = range.iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            if (!this.perfect.contains(((Number) next).intValue())) {
                return (Integer) next;
            }
        }
    }

    public final boolean isValidLevel(int i) {
        // A level is playable when it is at least 1 and no higher than the first gap in the
        // completed run; with completed {1, 2} the count is 3, so levels 1 to 3 pass and 4 fails.
        return 1 <= i && consecutiveCompletedCount() >= i;
    }

    public final JSONObject toJson() {
        JSONObject arrowJson;
        try {
            // The schema and generator numbers are constants here, not taken from the level.
            JSONObject root = new JSONObject().put("schema", 1).put("generatorVersion", 1);
            GridSolution currentLevel = this.level;
            JSONObject levelJson = new JSONObject().put("schemaVersion", 1).put("contentVersion", currentLevel.contentVersion).put("id", currentLevel.id).put("rows", currentLevel.rows).put("columns", currentLevel.columns);
            Iterable<Arrow> iterable = currentLevel.arrows;
            ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
            for (Arrow arrow : iterable) {
                // Each arrow is written with its id, the name of its direction enum and a nested
                // position object holding row and column.
                arrowJson = new JSONObject().put("id", arrow.id).put("direction", arrow.direction.name()).put("position", new JSONObject().put("row", arrow.row).put("column", arrow.column));
                arrayList.add(arrowJson);
            }
            JSONObject withLevel = root.put("level", levelJson.put("arrows", new JSONArray(arrayList)));
            JSONObject attemptJson = new JSONObject();
            Attempt currentAttempt = this.attempt;
            // Id sets are sorted before becoming arrays, so the output order does not depend on
            // set iteration order; undo keeps its list order, because validate checks that the
            // removals can be replayed in exactly that order.
            JSONObject withProgress = withLevel.put("attempt", attemptJson.put("token", currentAttempt.token).put("remaining", new JSONArray(CollectionHelpers.sorted(currentAttempt.remaining))).put("undo", new JSONArray(currentAttempt.undo)).put("mistakes", currentAttempt.mistakes).put("hints", currentAttempt.hints).put("hintHistory", new JSONObject(currentAttempt.hintHistory)).put("elapsedMs", currentAttempt.elapsedMs).put("replay", currentAttempt.replay)).put("completed", new JSONArray(CollectionHelpers.sorted(this.completed))).put("perfect", new JSONArray(CollectionHelpers.sorted(this.perfect))).put("visited", new JSONArray(CollectionHelpers.sorted(this.visited)));
            JSONObject settingsJson = new JSONObject();
            PlayerSettings currentSettings = this.settings;
            JSONObject withSettings = withProgress.put("settings", settingsJson.put("sound", currentSettings.sound).put("haptics", currentSettings.haptics).put("theme", currentSettings.theme).put("language", currentSettings.language).put("reduceMotion", currentSettings.reduceMotion));
            JSONObject frequencyJson = new JSONObject();
            Frequency currentFrequency = this.frequency;
            JSONObject result = withSettings.put("frequency", frequencyJson.put("launched", currentFrequency.launched).put("counted", new JSONArray(CollectionHelpers.sorted(currentFrequency.counted))).put("pending", currentFrequency.pending).put("lastInterstitial", currentFrequency.lastInterstitial).put("lastAppOpen", currentFrequency.lastAppOpen));
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise all seven fields must match under
        // Equality.areEqual.
        if (this != obj) {
            if (obj instanceof Player) {
                Player other = (Player) obj;
                if (!Equality.areEqual(this.level, other.level) || !Equality.areEqual(this.attempt, other.attempt) || !Equality.areEqual(this.completed, other.completed) || !Equality.areEqual(this.perfect, other.perfect) || !Equality.areEqual(this.visited, other.visited) || !Equality.areEqual(this.settings, other.settings) || !Equality.areEqual(this.frequency, other.frequency)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    // First level number that breaks the unbroken run of completed levels starting at 1.
    public final int consecutiveCompletedCount() {
        // Starts at 1 and advances only while the sorted completed numbers match it exactly: {1,
        // 2, 4} goes 1 to 2 to 3, then 4 differs and 3 is returned; an empty set returns 1, and so
        // does {2, 3}.
        int i = 1;
        for (Object obj : CollectionHelpers.sorted(this.completed)) {
            int next = i + 1;
            if (!(((Number) obj).intValue() == i)) {
                break;
            }
            i = next;
        }
        return i;
    }

    // Checks that the whole player state is consistent and reports the first broken rule.
    public final void validate() {
        GridSolution currentLevel = this.level;
        // The grid's own checks run first, before any rule on the attempt or progress.
        currentLevel.validate();
        int levelId = currentLevel.id;
        Attempt currentAttempt = this.attempt;
        Set<Integer> set = currentAttempt.remaining;
        List<Integer> list = currentAttempt.undo;
        Iterable<Arrow> arrows = currentLevel.arrows;
        ArrayList<Integer> idList = new ArrayList<>(CollectionSizes.sizeOrDefault(arrows));
        for (Arrow arrow : arrows) {
            idList.add(Integer.valueOf(arrow.id));
        }
        Set<Integer> arrowIds = CollectionHelpers.toSet(idList);
        int mistakes = currentAttempt.mistakes;
        // The nested ifs run the checks in a fixed order: non-negative mistakes, hints and
        // elapsedMs with a non-blank token, then remaining ids, undo, hint history, completion
        // sets, level number, visited and frequency; each broken rule goes to Requirements.fail
        // and the method returns at once.
        if (mistakes >= 0) {
            int hints = currentAttempt.hints;
            if (hints >= 0) {
                long elapsedMs = currentAttempt.elapsedMs;
                if (elapsedMs >= 0 && !StringHelpers.isBlank(currentAttempt.token)) {
                    Iterable<Integer> iterable = set;
                    // The emptiness test only skips the loop, so an empty remaining set passes.
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (Integer num : iterable) {
                            // Every remaining id must name an arrow of this level.
                            if (!arrowIds.contains(Integer.valueOf(num.intValue()))) {
                                Requirements.fail("Failed requirement.");
                                return;
                            }
                        }
                    }
                    // undo must hold no repeated id and exactly the arrows already removed, that
                    // is, all arrow ids minus remaining; with arrows {1, 2, 3} and remaining {2},
                    // undo must be some order of 1 and 3.
                    if (CollectionHelpers.toSet(list).size() == list.size() && CollectionHelpers.toSet(list).equals(SetHelpers.minus(arrowIds, iterable))) {
                        // Arrows still on the board while the undo history is replayed in order.
                        LinkedHashSet<Integer> onBoard = new LinkedHashSet<>(arrowIds);
                        for (Integer number : list) {
                            int intValue = number.intValue();
                            Iterator<Arrow> it = arrows.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                Arrow next = it.next();
                                if (next.id == intValue) {
                                    // Each undone arrow must pass arrowHasLine against the ids
                                    // still on the board at that point, so the order of undo
                                    // matters and the same ids in another order can fail.
                                    if (currentLevel.arrowHasLine(next, onBoard)) {
                                        // Removing the arrow before the next step means later
                                        // arrows are checked against the smaller board.
                                        onBoard.remove(Integer.valueOf(intValue));
                                        break;
                                    } else {
                                        Requirements.fail("Failed requirement.");
                                        return;
                                    }
                                }
                            }
                        }
                        // Each hint key lists the sorted ids on the board when the hint was given.
                        Map<String, Integer> hintHistory = currentAttempt.hintHistory;
                        for (Map.Entry<String, Integer> entry : hintHistory.entrySet()) {
                            String key = entry.getKey();
                            int hintedId = entry.getValue().intValue();
                            Object obj = null;
                            String delimiter = String.valueOf(',');
                            // The key is split on commas by hand; a key without a comma becomes a
                            // one-element list.
                            int index = StringHelpers.indexOf(key, delimiter, 0, false);
                            List<String> parts;
                            if (index != -1) {
                                ArrayList<String> pieces = new ArrayList<>(10);
                                parts = pieces;
                                int start = 0;
                                do {
                                    pieces.add(key.subSequence(start, index).toString());
                                    start = delimiter.length() + index;
                                    index = StringHelpers.indexOf(key, delimiter, start, false);
                                } while (index != -1);
                                pieces.add(key.subSequence(start, key.length()).toString());
                            } else {
                                parts = ListHelpers.listOf(key.toString());
                            }
                            ArrayList<Integer> arrayList = new ArrayList<>(CollectionSizes.sizeOrDefault(parts));
                            Iterator<String> it2 = parts.iterator();
                            while (it2.hasNext()) {
                                // Integer.parseInt throws NumberFormatException for a piece that
                                // is not a plain integer, and that exception leaves validate
                                // without going through Requirements.fail.
                                arrayList.add(Integer.valueOf(Integer.parseInt(it2.next())));
                            }
                            Set<Integer> hintState = CollectionHelpers.toSet(arrayList);
                            Iterable<Integer> iterable2 = hintState;
                            // The key must be its own canonical form, the sorted and deduplicated
                            // ids joined with commas, so keys such as 3,1 or 1,1,3 fail even
                            // though they name valid ids.
                            if (CollectionHelpers.joinToString(CollectionHelpers.sorted(iterable2), ",", null, null, null, 62).equals(key)) {
                                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                                    for (Integer stateId : iterable2) {
                                        // Every id in the recorded board state must belong to this
                                        // level.
                                        if (!arrowIds.contains(Integer.valueOf(stateId.intValue()))) {
                                            Requirements.fail("Failed requirement.");
                                            return;
                                        }
                                    }
                                }
                                Iterator<Arrow> it3 = arrows.iterator();
                                while (true) {
                                    if (!it3.hasNext()) {
                                        break;
                                    }
                                    Arrow next2 = it3.next();
                                    if (next2.id == hintedId) {
                                        obj = next2;
                                        break;
                                    }
                                }
                                Arrow hintArrow = (Arrow) obj;
                                if (hintArrow != null) {
                                    // The hinted arrow is checked against the board state recorded
                                    // in the key, not against the current board.
                                    if (!currentLevel.arrowHasLine(hintArrow, hintState)) {
                                        Requirements.fail("Failed requirement.");
                                        return;
                                    }
                                } else {
                                    // A hinted id that is not an arrow of this level throws
                                    // NoSuchElementException instead of going through
                                    // Requirements.fail.
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                            } else {
                                Requirements.fail("Failed requirement.");
                                return;
                            }
                        }
                        Set<Integer> set3 = this.completed;
                        Iterable<Integer> iterable3 = set3;
                        if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                            for (Integer num2 : iterable3) {
                                int intValue3 = num2.intValue();
                                // Completed level numbers must be at least 1 and strictly below
                                // Integer.MAX_VALUE.
                                if (!(1 <= intValue3 && Integer.MAX_VALUE > intValue3)) {
                                    Requirements.fail("Failed requirement.");
                                    return;
                                }
                            }
                        }
                        // A perfect level must also be completed.
                        for (Integer num3 : this.perfect) {
                            if (!set3.contains(Integer.valueOf(num3.intValue()))) {
                                Requirements.fail("Failed requirement.");
                                return;
                            }
                        }
                        // The current level must lie between 1 and the first gap in the completed
                        // run.
                        if (isValidLevel(levelId)) {
                            Set<Integer> set4 = this.visited;
                            Iterable<Integer> iterable4 = set4;
                            if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
                                for (Integer num4 : iterable4) {
                                    int intValue4 = num4.intValue();
                                    // Visited numbers must be at least 1001 and no higher than the
                                    // first gap in the completed run; consecutiveCompletedCount
                                    // sorts the completed set again on every iteration.
                                    if (!(1001 <= intValue4 && consecutiveCompletedCount() >= intValue4)) {
                                        Requirements.fail("Failed requirement.");
                                        return;
                                    }
                                }
                            }
                            // Levels numbered 1000 or below need no visited entry, while higher
                            // ones must have one.
                            if (!(levelId <= 1000 || set4.contains(Integer.valueOf(levelId)))) {
                                Requirements.fail("Failed requirement.");
                                return;
                            }
                            // A cleared board, with nothing remaining, means the current level
                            // must already be recorded as completed, which withAttempt ensures
                            // when it builds the new state.
                            if (this.attempt.remaining.isEmpty() && !set3.contains(Integer.valueOf(levelId))) {
                                Requirements.fail("Failed requirement.");
                                return;
                            } else if (this.frequency.pending < 0 || this.frequency.lastInterstitial < 0 || this.frequency.lastAppOpen < 0) {
                                Requirements.fail("Failed requirement.");
                                return;
                            }
                        } else {
                            Requirements.fail("Failed requirement.");
                            return;
                        }
                    } else {
                        Requirements.fail("Failed requirement.");
                        return;
                    }
                } else {
                    Requirements.fail("Failed requirement.");
                    return;
                }
            } else {
                Requirements.fail("Failed requirement.");
                return;
            }
        } else {
            Requirements.fail("Failed requirement.");
            return;
        }
    }

    public final Player withAttempt(Attempt newAttempt) {
        Set<Integer> set = this.completed;
        // An empty remaining set marks the current level as completed.
        if (newAttempt.remaining.isEmpty()) {
            set = SetHelpers.plusElement(set, Integer.valueOf(this.level.id));
        }
        // Perfect needs both a cleared board and zero mistakes in this attempt; a later finish
        // with mistakes never removes an earlier perfect entry.
        Set<Integer> set2 = (newAttempt.remaining.isEmpty() && newAttempt.mistakes == 0) ? SetHelpers.plusElement(this.perfect, Integer.valueOf(this.level.id)) : this.perfect;
        Frequency currentFrequency = this.frequency;
        Set<Integer> counted = currentFrequency.counted;
        // counted grows to include every completed level, so each level adds to pending at most
        // once.
        LinkedHashSet newCounted = SetHelpers.plusAll(counted, (Iterable) set);
        int pending = currentFrequency.pending;
        // Newly completed levels from number 6 on add to the pending count.
        Iterable<Integer> iterable = SetHelpers.minus(set, (Iterable) counted);
        // Example: completed {1..7} after this attempt with counted {1..6} leaves {7}, so added is
        // 1; completing level 3 for the first time adds nothing because it is below 6.
        int added = 0;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            for (Integer levelNumber : iterable) {
                if (levelNumber.intValue() >= 6) {
                    added++;
                    // This guard trips only if the count wraps past Integer.MAX_VALUE.
                    if (added < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
            }
        }
        // Only attempt, completed, perfect and frequency change; the Frequency is copied with the
        // grown counted set and pending raised by added.
        return copy(this, null, newAttempt, set, set2, null, null, Frequency.copy(currentFrequency, newCounted, pending + added, 0L, 0L, 25), 49);
    }

    @Override
    public final int hashCode() {
        // Combines the fields with the usual 31 multiplier, and covers the same fields as equals,
        // so equal players get equal hash codes.
        int hashCode = this.level.hashCode() * 31;
        int hashCode2 = (this.attempt.hashCode() + hashCode) * 31;
        int hashCode3 = (this.completed.hashCode() + hashCode2) * 31;
        int hashCode4 = (this.perfect.hashCode() + hashCode3) * 31;
        int hashCode5 = (this.visited.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.settings.hashCode() + hashCode5) * 31;
        return this.frequency.hashCode() + hashCode6;
    }

    @Override
    public final String toString() {
        // Prints all seven fields by name, and each nested value uses its own toString.
        StringBuilder builder = new StringBuilder("Player(level=");
        builder.append(this.level);
        builder.append(", attempt=");
        builder.append(this.attempt);
        builder.append(", completed=");
        builder.append(this.completed);
        builder.append(", perfect=");
        builder.append(this.perfect);
        builder.append(", visited=");
        builder.append(this.visited);
        builder.append(", settings=");
        builder.append(this.settings);
        builder.append(", frequency=");
        builder.append(this.frequency);
        builder.append(")");
        return builder.toString();
    }

    public Player(GridSolution gridSolution, Attempt attempt, Set<Integer> set, Set<Integer> set2, Set<Integer> set3, PlayerSettings settings3, Frequency frequency) {
        // Stores the references as given without checks; validate is what enforces the state
        // rules.
        this.level = gridSolution;
        this.attempt = attempt;
        this.completed = set;
        this.perfect = set2;
        this.visited = set3;
        this.settings = settings3;
        this.frequency = frequency;
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and no value is ever returned.
        throw (T) thrown;
    }
}
