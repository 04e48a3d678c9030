package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public final class DispatchingFunction implements ErrorFn {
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
                  CoroutineJob generator = viewModel.coroutineJob;
                  if (generator == null) {
                     InitErrors.throwUninitialized("generator");
                     throw null;
                  }
                  if (1001 > levelId || levelId >= Integer.MAX_VALUE) {
                     Failures.require("Failed requirement.");
                     return null;
                  }
                  int attempts = MathUtil.coerceIn(128, 0, 128);
                  for (int attempt = 0; attempt < attempts; attempt++) {
                     PositionHolder random = new PositionHolder();
                     random.position = levelId * -7046029254386353131L + attempt + 11472897L;
                     int layout = levelId % 8;
                     int size = ((Number) ArrayUtil.asList(new Integer[]{5, 6, 5, 6, 7, 6, 7, 5}).get(layout)).intValue();
                     IndexRange range = MathUtil.until(0, size * size);
                     ArrayList candidates = new ArrayList<>();
                     IndexRangeIterator indices = (IndexRangeIterator) range.iterator();
                     while (indices.hasMore) {
                        Object value = indices.next();
                        int index = ((Number) value).intValue();
                        int row = index / size;
                        int column = index % size;
                        // The board outline depends on the level id.
                        int shape = levelId % 5;
                        if (shape == 1) {
                           int rowDistance = Math.abs(row * 2 - size + 1);
                           if (Math.abs(column * 2 - size + 1) + rowDistance > size) {
                              continue;
                           }
                        } else if (shape == 2) {
                           if (row != 0) {
                              int last = size - 1;
                              if (row != last && column != 0 && column != last && (row + column) % 3 != 0) {
                                 continue;
                              }
                           }
                        } else if (shape == 3) {
                           int middle = size / 2;
                           if (row != middle && column != middle && (row + column) % 2 != 0) {
                              continue;
                           }
                        }
                        candidates.add(value);
                     }

                     ArrayList shuffled = new ArrayList<>(candidates);
                     for (int n = shuffled.size() - 1; n > 0; n--) {
                        int swap = random.nextInt(n + 1);
                        int current = ((Number) shuffled.get(n)).intValue();
                        shuffled.set(n, shuffled.get(swap));
                        shuffled.set(swap, current);
                     }

                     int target = Math.max(8,
                           ((Number) ArrayUtil.asList(new Integer[]{55, 75, 66, 85, 72, 90, 82, 62}).get(layout)).intValue()
                                 * shuffled.size() / 100);

                     ArrayList placed = new ArrayList<>();
                     int shuffledCount = shuffled.size();
                     int position = 0;
                     while (position < shuffledCount) {
                        Object element = shuffled.get(position);
                        position++;
                        int index = ((Number) element).intValue();
                        ArrayList options = new ArrayList<>();
                        EntryIterator kinds = new EntryIterator(CellKind.ENTRIES, (byte) 0);
                        while (kinds.hasNext()) {
                           CellKind cellKind = (CellKind) kinds.next();
                           Cell cell = new Cell(index + 1, index / size, index % size, cellKind);
                           boolean blocked = false;
                           for (int p = 0; p < placed.size(); p++) {
                              if (CoroutineJob.conflicts(cell, (Cell) placed.get(p))) {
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
                              if (CoroutineJob.conflicts((Cell) placed.get(p), cell) && ++matches < 0) {
                                 throw new ArithmeticException("Count overflow has happened.");
                              }
                           }
                           int weight = 2 * matches + 1;
                           for (int w = 0; w < weight; w++) {
                              options.add(cell);
                           }
                        }
                        if (!options.isEmpty()) {
                           placed.add(options.get(random.nextInt(options.size())));
                        }
                        if (placed.size() == target) {
                           break;
                        }
                     }

                     check: {
                        if (placed.size() == target) {
                           ArrayList placedKinds = new ArrayList<>(IterableUtil.sizeOrDefault(placed));
                           for (int p = 0; p < placed.size(); p++) {
                              placedKinds.add(((Cell) placed.get(p)).kind);
                           }
                           if (CollectionUtil.toSet(placedKinds).size() == 4) {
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
                                    Cell cell = (Cell) candidate;
                                    boolean blocked = false;
                                    for (int q = 0; q < remaining.size(); q++) {
                                       Cell other = (Cell) remaining.get(q);
                                       if (cell.id != other.id && CoroutineJob.conflicts(cell, other)) {
                                          blocked = true;
                                          break;
                                       }
                                    }
                                    if (blocked) {
                                       continue;
                                    }
                                    free.add(candidate);
                                 }
                                 if (free.isEmpty()) {
                                    solution = null;
                                    break check;
                                 }
                                 roundSizes.add(Integer.valueOf(free.size()));
                                 remaining.removeAll((Collection) CollectionUtil.toSet(free));
                              }
                              int maxLastRound = Math.max(4, target / 2);
                              int lastRound = ((Number) CollectionUtil.last(roundSizes)).intValue();
                              if (2 <= lastRound && lastRound <= maxLastRound) {
                                 int rounds = roundSizes.size();
                                 if (3 <= rounds && rounds < 16) {
                                    List sorted = CollectionUtil.sortedWith(placed, new Sorter((byte) 10));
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
                     if (solution != null) {
                        break resolve;
                     }
                  }

                  // No generated layout passed the checks; reuse a preset under this level id.
                  ArrayList presets = (ArrayList) generator.presets;
                  GridSolution preset = (GridSolution) presets.get((levelId - 1001) % presets.size());
                  solution = new GridSolution(levelId, preset.width, preset.height, preset.cells, preset.style);
                  solution.prepare();
               } else {
                  solution = (GridSolution) ((ArrayList) viewModel.getLevels()).get(levelId - 1);
               }
            }

            int level = solution.rows;
            if (player.isValidLevel(level)) {
               boolean completed = player.completed.contains(level);
               Iterable cells = solution.cells;
               ArrayList ids = new ArrayList<>(IterableUtil.sizeOrDefault(cells));
               for (Cell cell : (Iterable<Cell>) cells) {
                  ids.add(Integer.valueOf(cell.id));
               }
               Set idSet = CollectionUtil.toSet(ids);
               String attemptId = UUID.randomUUID().toString();
               Attempt attempt = new Attempt(attemptId, idSet, Mode.NONE, 0, 0, HintMap.EMPTY, 0L, completed);
               Set visited = player.visited;
               return Player.copy(player, solution, attempt, null, null,
                     level > 1000 ? SetUtil.plus(visited, Integer.valueOf(level)) : visited, null, null, 108);
            }
            Failures.require("Failed requirement.");
            return null;
         }

         case 2: {
            Emitter emitter = (Emitter) arg;
            StateSnapshot snapshot = StateSnapshots.current();
            ErrorFn observer = snapshot != null ? snapshot.readObserver() : null;
            StateSnapshots.restore(snapshot, StateSnapshots.enterNonObservable(snapshot), observer);
            // Emit the requested number of indices, two when unspecified.
            int count = 2;
            int requested = emitter.count;
            if (requested != -1) {
               count = requested;
            }
            for (int n = 0; n < count; n++) {
               emitter.emit(this.offset + n);
            }
            return Unit.INSTANCE;
         }

         default:
            return ((List)arg).addAll(this.offset, (Collection)this.payload);
      }
   }
}
