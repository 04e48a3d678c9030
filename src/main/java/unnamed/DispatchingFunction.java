/*
 * One function object whose behaviour depends on kind. Kind 0 reads a boolean at offset from a
 * SequenceReader and stores it in a MutableFlag. Kind 1 builds the level whose id is offset and
 * starts a fresh attempt for a Player. Kind 2 emits consecutive indices inside a non-observable
 * snapshot. Any other kind inserts the payload collection into the list argument at offset. The
 * two constructors differ only in the order of their arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class DispatchingFunction implements Function1 {
   public final byte kind;
   public final int offset;
   public final Object payload;

   public DispatchingFunction(int offset, Object payload, byte kind) {
      this.kind = kind;
      this.offset = offset;
      this.payload = payload;
   }

   public DispatchingFunction(Object payload, int offset, byte kind) {
      this.kind = kind;
      this.payload = payload;
      this.offset = offset;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.kind) {
         case 0:
            // The value read is stored in the flag and also returned.
            boolean bl = ((SequenceReader)arg).readBoolean(this.offset);
            ((MutableFlag)this.payload).value = bl;
            return bl;

         case 1: {
            GameViewModel viewModel = (GameViewModel) this.payload;
            Player player = (Player) arg;
            int levelId = this.offset;
            GridSolution solution;
            resolve: {
               if (levelId > 1000) {
                  // Levels past the built-in ones are generated from a seed derived from the level id.
                  LevelGenerator generator = viewModel.levelGenerator;
                  if (generator == null) {
                     GameScreensKt.throwUninitialized("generator");
                     throw null;
                  }
                  // Generated ids must be in the range 1001 up to, but not including,
                  // Integer.MAX_VALUE.
                  if (1001 > levelId || levelId >= Integer.MAX_VALUE) {
                     Requirements.fail("Failed requirement.");
                     return null;
                  }
                  // coerceIn(128, 0, 128) gives 128, so up to 128 seeded attempts are tried.
                  int attempts = MathUtil.coerceIn(128, 0, 128);
                  for (int attempt = 0; attempt < attempts; attempt++) {
                     PositionHolder random = new PositionHolder();
                     // The seed depends only on the level id and the attempt number. The same
                     // level always produces the same board, while each retry follows a different
                     // sequence.
                     random.position = levelId * -7046029254386353131L + attempt + 11472897L;
                     // The layout index picks both the board size and the fill percentage from the
                     // two tables. For example, level 1005 gives 1005 % 8 = 5, which means size 6
                     // and 90 percent.
                     int layout = levelId % 8;
                     int size = ((Number) List.of(new Integer[]{5, 6, 5, 6, 7, 6, 7, 5}).get(layout)).intValue();
                     // The range runs from 0 to size*size-1 in steps of 1. A cell index maps to
                     // row index / size and column index % size.
                     StepRange range = new StepRange(0, size * size - 1, 1);
                     ArrayList candidates = new ArrayList<>();
                     Iterator indices = range.iterator();
                     while (indices.hasNext()) {
                        Object value = indices.next();
                        int index = ((Number) value).intValue();
                        int row = index / size;
                        int column = index % size;
                        // The board outline depends on the level id.
                        int shape = levelId % 5;
                        // Shape 1 keeps a diamond: a cell stays if the sum of its doubled
                        // distances from the centre is at most size. With size 5, cell (2,2)
                        // scores 0 and stays, while (0,0) scores 4+4=8 and is dropped.
                        if (shape == 1) {
                           int rowDistance = Math.abs(row * 2 - size + 1);
                           if (Math.abs(column * 2 - size + 1) + rowDistance > size) {
                              continue;
                           }
                        } else if (shape == 2) {
                           // Shape 2 keeps the whole first row, plus the last row, the first and
                           // last columns, and cells where row+column is a multiple of 3.
                           if (row != 0) {
                              int last = size - 1;
                              if (row != last && column != 0 && column != last && (row + column) % 3 != 0) {
                                 continue;
                              }
                           }
                        } else if (shape == 3) {
                           // Shape 3 keeps the middle row, the middle column, and every cell where
                           // row+column is even. Shapes 0 and 4 keep every cell.
                           int middle = size / 2;
                           if (row != middle && column != middle && (row + column) % 2 != 0) {
                              continue;
                           }
                        }
                        candidates.add(value);
                     }

                     ArrayList shuffled = new ArrayList<>(candidates);
                     // Fisher–Yates shuffle driven by the seeded random, so the order is the same
                     // for the same level and attempt.
                     for (int n = shuffled.size() - 1; n > 0; n--) {
                        int swap = random.nextInt(n + 1);
                        int current = ((Number) shuffled.get(n)).intValue();
                        shuffled.set(n, shuffled.get(swap));
                        shuffled.set(swap, current);
                     }

                     // Example: level 1005 keeps all 36 cells with shape 0, so target = max(8,
                     // 90*36/100) = max(8, 32) = 32 arrows.
                     int target = Math.max(8,
                           ((Number) List.of(new Integer[]{55, 75, 66, 85, 72, 90, 82, 62}).get(layout)).intValue()
                                 * shuffled.size() / 100);

                     ArrayList placed = new ArrayList<>();
                     int shuffledCount = shuffled.size();
                     int position = 0;
                     while (position < shuffledCount) {
                        Object element = shuffled.get(position);
                        position++;
                        int index = ((Number) element).intValue();
                        ArrayList options = new ArrayList<>();
                        Iterator kinds = Direction.ENTRIES.iterator();
                        while (kinds.hasNext()) {
                           Direction cellKind = (Direction) kinds.next();
                           // Each arrow's id is its cell index plus 1, so ids are unique and start
                           // at 1.
                           Arrow cell = new Arrow(index + 1, index / size, index % size, cellKind);
                           boolean blocked = false;
                           for (int p = 0; p < placed.size(); p++) {
                              // A direction is dropped if the new arrow conflicts with any arrow
                              // already placed.
                              if (LevelGenerator.conflicts(cell, (Arrow) placed.get(p))) {
                                 blocked = true;
                                 break;
                              }
                           }
                           if (blocked) {
                              continue;
                           }
                           // Kinds that more placed cells react to get a higher weight.
                           int matches = 0;
                           for (int p = 0; p < placed.size(); p++) {
                              // Here the arguments are in the other order: placed arrow first,
                              // then the new one. A direction with 2 such matches gets weight 5,
                              // against weight 1 for a direction with none.
                              if (LevelGenerator.conflicts((Arrow) placed.get(p), cell) && ++matches < 0) {
                                 throw new ArithmeticException("Count overflow has happened.");
                              }
                           }
                           int weight = 2 * matches + 1;
                           for (int w = 0; w < weight; w++) {
                              options.add(cell);
                           }
                        }
                        // A cell where every direction is blocked is simply skipped.
                        if (!options.isEmpty()) {
                           placed.add(options.get(random.nextInt(options.size())));
                        }
                        // Placement stops at the target. If the cells run out first, the size
                        // check below rejects the attempt.
                        if (placed.size() == target) {
                           break;
                        }
                     }

                     check: {
                        if (placed.size() == target) {
                           ArrayList placedKinds = new ArrayList<>(CollectionSizes.sizeOrDefault(placed));
                           for (int p = 0; p < placed.size(); p++) {
                              placedKinds.add(((Arrow) placed.get(p)).direction);
                           }
                           // All four distinct directions must appear among the placed arrows.
                           if (CollectionHelpers.toSet(placedKinds).size() == 4) {
                              // Remove cells in rounds; each round takes every cell no other remaining cell conflicts with.
                              ArrayList remaining = new ArrayList<>(placed);
                              ArrayList roundSizes = new ArrayList<>();
                              while (!remaining.isEmpty()) {
                                 ArrayList free = new ArrayList<>();
                                 int remainingCount = remaining.size();
                                 int r = 0;
                                 while (r < remainingCount) {
                                    Object candidate = remaining.get(r);
                                    r++;
                                    Arrow cell = (Arrow) candidate;
                                    boolean blocked = false;
                                    for (int q = 0; q < remaining.size(); q++) {
                                       Arrow other = (Arrow) remaining.get(q);
                                       // Arrows are compared by id, so an arrow never blocks
                                       // itself.
                                       if (cell.id != other.id && LevelGenerator.conflicts(cell, other)) {
                                          blocked = true;
                                          break;
                                       }
                                    }
                                    if (blocked) {
                                       continue;
                                    }
                                    free.add(candidate);
                                 }
                                 // A round with no free arrow means the remaining arrows block
                                 // each other, so this attempt is rejected.
                                 if (free.isEmpty()) {
                                    solution = null;
                                    break check;
                                 }
                                 roundSizes.add(Integer.valueOf(free.size()));
                                 remaining.removeAll((Collection) CollectionHelpers.toSet(free));
                              }
                              // The last round must clear between 2 and max(4, target/2) arrows.
                              // With a target of 32, that upper bound is 16.
                              int maxLastRound = Math.max(4, target / 2);
                              int lastRound = ((Number) roundSizes.get(roundSizes.size() - 1)).intValue();
                              if (2 <= lastRound && lastRound <= maxLastRound) {
                                 int rounds = roundSizes.size();
                                 // The board must need between 3 and 15 rounds to clear.
                                 if (3 <= rounds && rounds < 16) {
                                    // Arrows are stored sorted by id, and prepare runs before the
                                    // solution is used.
                                    List sorted = CollectionHelpers.sortedWith(placed, Comparator.comparingInt((Arrow arrow) -> arrow.id));
                                    solution = new GridSolution(levelId, size, size, sorted, 1);
                                    solution.prepare();
                                 } else {
                                    solution = null;
                                 }
                              } else {
                                 solution = null;
                              }
                           } else {
                              solution = null;
                           }
                        } else {
                           solution = null;
                        }
                     }
                     // The first attempt that passes every check is used, and no further attempts
                     // are made.
                     if (solution != null) {
                        break resolve;
                     }
                  }

                  // No generated layout passed the checks; reuse a preset under this level id.
                  ArrayList presets = (ArrayList) generator.presets;
                  // Presets are reused in turn from level 1001 onward. For example, with 3
                  // presets, level 1004 uses index (1004-1001) % 3 = 0.
                  GridSolution preset = (GridSolution) presets.get((levelId - 1001) % presets.size());
                  solution = new GridSolution(levelId, preset.rows, preset.columns, preset.arrows, preset.contentVersion);
                  solution.prepare();
               } else {
                  ArrayList levels = (ArrayList) viewModel.getLevels();
                  // Example: with 10 stored levels, level 12 uses index (12-1) % 10 = 1.
                  solution = (GridSolution) levels.get((levelId - 1) % levels.size());
                  if (solution.id != levelId) {
                     // Only the first levels ship as data; the others reuse one under this level id.
                     solution = new GridSolution(levelId, solution.rows, solution.columns, solution.arrows, solution.contentVersion);
                     solution.prepare();
                  }
               }
            }

            int level = solution.id;
            // The player has to accept the level id; otherwise the requirement fails.
            if (player.isValidLevel(level)) {
               boolean completed = player.completed.contains(level);
               Iterable cells = solution.arrows;
               // The new attempt is given the set of all arrow ids in the solution, a fresh random
               // UUID, and the level's current completed state.
               ArrayList ids = new ArrayList<>(CollectionSizes.sizeOrDefault(cells));
               for (Arrow cell : (Iterable<Arrow>) cells) {
                  ids.add(Integer.valueOf(cell.id));
               }
               Set idSet = CollectionHelpers.toSet(ids);
               String attemptId = UUID.randomUUID().toString();
               Attempt attempt = new Attempt(attemptId, idSet, BlankList.INSTANCE, 0, 0, HintMap.INSTANCE, 0L, completed);
               Set visited = player.visited;
               return Player.copy(player, solution, attempt, null, null,
                     level > 1000 ? SetHelpers.plusElement(visited, Integer.valueOf(level)) : visited, null, null, 108);
            }
            Requirements.fail("Failed requirement.");
            return null;
         }

         case 2: {
            Emitter emitter = (Emitter) arg;
            // The current snapshot and its read observer are kept so they can be restored once the
            // emits are done.
            StateSnapshot snapshot = StateSnapshots.current();
            Function1 observer = snapshot != null ? snapshot.readObserver() : null;
            StateSnapshot entered = StateSnapshots.enterNonObservable(snapshot);
            // Emit the requested number of indices, two when unspecified.
            int count = 2;
            int requested = emitter.count;
            if (requested != -1) {
               count = requested;
            }
            for (int n = 0; n < count; n++) {
               // Indices start at offset. For example, offset 4 with no count set emits 4 and 5.
               emitter.emit(this.offset + n);
            }
            StateSnapshots.restore(snapshot, entered, observer);
            return Unit.INSTANCE;
         }

         default:
            // Returns List.addAll's result: whether the list changed.
            return ((List)arg).addAll(this.offset, (Collection)this.payload);
      }
   }
}
