/*
 * The way an arrow points and escapes: up, right, left or down, with the row and column step one
 * move in that direction takes (row 0 is the top).
 */
package unnamed;

import java.util.List;

public enum Direction {
    up(-1, 0),
    right(0, 1),
    left(0, -1),
    down(1, 0);

    public static final List<Direction> ENTRIES = List.of(values());

    public final int rowStep;
    public final int columnStep;

    Direction(int rowStep, int columnStep) {
        this.rowStep = rowStep;
        this.columnStep = columnStep;
    }
}
