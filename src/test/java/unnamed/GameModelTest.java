/*
 * Tests the game model on one tiny hand-made 3x3 board and on the shipped levels. It checks that
 * Player.validate accepts a real play and refuses each broken rule, that withAttempt records
 * completed and perfect levels and frequency counts, the level-range queries, and the arrow
 * blocking rules. Helpers build players at a given level and attempts that are partway through or
 * cleared. The last test's solver escapes the first free arrow each round until the board is
 * empty.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameModelTest {
    // 3x3 board: 3 is free, 3 blocks 2, 2 blocks 1, 1 blocks 4; the only clearing order is 3, 2, 1, 4.
    static final Arrow A1 = new Arrow(1, 0, 0, Direction.right);
    static final Arrow A2 = new Arrow(2, 0, 2, Direction.down);
    static final Arrow A3 = new Arrow(3, 2, 2, Direction.left);
    static final Arrow A4 = new Arrow(4, 1, 0, Direction.up);

    static GridSolution level(int id) {
        // Every id gets the same board, so a player can be placed at any level number over it.
        return new GridSolution(id, 3, 3, List.of(A1, A2, A3, A4), 1);
    }

    static Set<Integer> range(int first, int last) {
        // The LinkedHashSet keeps the ids in rising order, and rangeClosed(1, 0) gives an empty
        // set.
        return IntStream.rangeClosed(first, last).boxed().collect(Collectors.toCollection(LinkedHashSet::new));
    }

    static Player at(int levelId, Set<Integer> completed, Set<Integer> perfect) {
        return Player.copy(new Player(level(levelId)), null, null, completed, perfect, null, null, null, 115);
    }

    // Two arrows escaped (a hint given on the full board), one mistake.
    static Player played() {
        Player start = new Player(level(1));
        // Arrows 3 then 2 escaped, leaving 1 and 4, and the hint history keys the full board to
        // arrow 3, the only free arrow there.
        Attempt attempt = new Attempt("t", Set.of(1, 4), List.of(3, 2), 1, 1, Map.of("1,2,3,4", 3), 5000L, false);
        return start.withAttempt(attempt);
    }

    static Player cleared(Player player, int mistakes) {
        // An emptied board with the full clearing order 3, 2, 1, 4 and the given mistake count.
        return player.withAttempt(Attempt.copy(player.attempt, Set.of(), List.of(3, 2, 1, 4), mistakes, 0, null, 0L, 225));
    }

    static Player withAttempt(Player player, Attempt attempt) {
        return Player.copy(player, null, attempt, null, null, null, null, null, 125);
    }

    static void assertRefused(Player player) {
        assertThrows(IllegalArgumentException.class, player::validate);
    }

    @Test
    public void validateAcceptsPlayAndRefusesEachBrokenRule() {
        Player player = played();
        player.validate();
        Attempt attempt = player.attempt;
        // Same escaped ids, an order the board does not allow.
        assertRefused(withAttempt(player, Attempt.copy(attempt, null, List.of(2, 3), 0, 0, null, 0L, 251)));
        assertRefused(withAttempt(player, Attempt.copy(attempt, null, null, 0, 0, Map.of("2,1,3,4", 3), 0L, 223)));
        // Level 1 is marked perfect although it is not completed.
        assertRefused(Player.copy(player, null, null, null, Set.of(1), null, null, null, 119));
        Player longRun = Player.copy(player, null, null, range(1, 1001), null, null, null, null, 123);
        // With levels 1 to 1001 completed, the sixth argument validates as {1001} and is refused
        // as {1000}.
        Player.copy(longRun, null, null, null, null, Set.of(1001), null, null, 111).validate();
        assertRefused(Player.copy(longRun, null, null, null, null, Set.of(1000), null, null, 111));
        Attempt empty = Attempt.copy(attempt, Set.of(), List.of(3, 2, 1, 4), 0, 0, null, 0L, 249);
        // An emptied board is refused while level 1 is still missing from completed; cleared goes
        // through withAttempt, which adds it, so that form validates.
        assertRefused(withAttempt(player, empty));
        cleared(player, 0).validate();
        Frequency negative = Frequency.copy(player.frequency, null, -1, 0L, 0L, 27);
        // A negative value in the frequency record is refused.
        assertRefused(Player.copy(player, null, null, null, null, null, null, negative, 63));
    }

    @Test
    public void withAttemptCompletesPerfectAndCountsPending() {
        Player played = played();
        assertTrue(played.completed.isEmpty());
        Player withMistake = cleared(played, 1);
        // One mistake completes level 1 without making it perfect.
        assertEquals(Set.of(1), withMistake.completed);
        assertTrue(withMistake.perfect.isEmpty());
        assertEquals(Set.of(1), cleared(played, 0).perfect);
        // A later finish with mistakes keeps the perfect record.
        assertEquals(Set.of(1), cleared(cleared(played, 0), 2).perfect);

        // Clearing level 5 after levels 1 to 4 leaves pending at 0. Clearing level 6 after 1 to 5
        // raises it to 1 and counts 1 to 6. Clearing that level again leaves it at 1, so a level
        // is counted once.
        assertEquals(0, cleared(at(5, range(1, 4), Set.of()), 0).frequency.pending);
        Player six = cleared(at(6, range(1, 5), Set.of()), 0);
        assertEquals(1, six.frequency.pending);
        assertEquals(range(1, 6), six.frequency.counted);
        assertEquals(1, cleared(six, 0).frequency.pending);
        six.validate();
    }

    @Test
    public void consecutiveCompletedCountBoundsValidLevels() {
        // The result is the length of the completed run from level 1, plus one: none gives 1,
        // {2,3} also gives 1 since level 1 is missing, and {1,2,4} gives 3. Valid levels run from
        // 1 up to that count.
        assertEquals(1, at(1, Set.of(), Set.of()).consecutiveCompletedCount());
        assertEquals(1, at(1, Set.of(2, 3), Set.of()).consecutiveCompletedCount());
        Player player = at(1, Set.of(4, 2, 1), Set.of());
        assertEquals(3, player.consecutiveCompletedCount());
        assertTrue(player.isValidLevel(1));
        assertTrue(player.isValidLevel(3));
        assertFalse(player.isValidLevel(4));
        assertFalse(player.isValidLevel(0));
    }

    @Test
    public void nextNonPerfectLevel() {
        // From level 1 with 1 to 4 completed, level 3 is the one that is not perfect. With all
        // four perfect the answer is 5. At level 5 with nothing perfect the result is null.
        assertEquals(Integer.valueOf(3), at(1, range(1, 4), Set.of(1, 2, 4)).nextNonPerfectLevel());
        assertEquals(Integer.valueOf(5), at(1, range(1, 4), range(1, 4)).nextNonPerfectLevel());
        assertNull(at(5, range(1, 4), Set.of()).nextNonPerfectLevel());
    }

    @Test
    public void arrowHasLineAndConflicts() {
        GridSolution level = level(1);
        // A1 points right at A2 in its row, so A1 conflicts with A2 but not the reverse; A4 points
        // up into A1, and an arrow does not conflict with itself.
        assertTrue(LevelGenerator.conflicts(A1, A2));
        assertFalse(LevelGenerator.conflicts(A2, A1));
        assertTrue(LevelGenerator.conflicts(A4, A1));
        assertFalse(LevelGenerator.conflicts(A1, A4));
        assertFalse(LevelGenerator.conflicts(A1, A1));
        // With all arrows present A2 blocks A1, once A2 has left A1 is free, and A3's path along
        // row 2 is empty.
        assertFalse(level.arrowHasLine(A1, Set.of(1, 2, 3, 4)));
        assertTrue(level.arrowHasLine(A1, Set.of(1, 3, 4)));
        assertTrue(level.arrowHasLine(A3, Set.of(1, 2, 3, 4)));
        // The pairwise rule and the board rule agree.
        for (Arrow a : level.arrows) {
            for (Arrow b : level.arrows) {
                if (a != b) {
                    // conflicts(a, b) holds exactly when a's line is blocked with only b standing.
                    assertEquals(LevelGenerator.conflicts(a, b), !level.arrowHasLine(a, Set.of(b.id)));
                }
            }
        }
    }

    @Test
    public void shippedLevelsValidateAndClear() throws Exception {
        // The shipped asset must hold 20 levels numbered 1 to 20 whose cell counts never shrink.
        ArrayList<GridSolution> levels = GridSolution.readLevels(RuntimeEnvironment.getApplication().getAssets().open("levels.json"));
        assertEquals(20, levels.size());
        int cells = 0;
        for (int i = 0; i < levels.size(); i++) {
            GridSolution level = levels.get(i);
            assertEquals(i + 1, level.id);
            assertTrue(level.rows * level.columns >= cells);
            cells = level.rows * level.columns;
            // The levels before this one are completed so that it is playable, and the attempt
            // starts with every arrow remaining.
            Player player = at(level.id, range(1, i), Set.of());
            player = Player.copy(player, level, Attempt.copy(player.attempt, level.arrows.stream().map(a -> a.id).collect(Collectors.toSet()), null, 0, 0, null, 0L, 253), null, null, null, null, null, 124);
            player.validate();
            Set<Integer> remaining = new LinkedHashSet<>(player.attempt.remaining);
            List<Integer> undo = new ArrayList<>();
            while (!remaining.isEmpty()) {
                // orElseThrow fails the test if a board ever has no free arrow, that is, if a
                // level cannot be cleared.
                Arrow free = level.arrows.stream().filter(a -> remaining.contains(a.id) && level.arrowHasLine(a, remaining)).findFirst().orElseThrow();
                remaining.remove(free.id);
                undo.add(free.id);
            }
            // Clearing in the order found, with no mistakes, must validate and mark the level
            // perfect.
            Player done = player.withAttempt(Attempt.copy(player.attempt, Set.of(), undo, 0, 0, null, 0L, 249));
            done.validate();
            assertTrue(done.perfect.contains(level.id));
        }
    }
}
