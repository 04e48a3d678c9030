/*
 * The generator of levels above 1000: the preset boards it falls back on, and its board rule.
 */
package unnamed;

import java.util.ArrayList;

public class CoroutineJob {
    public final ArrayList<GridSolution> presets;

    public CoroutineJob(ArrayList<GridSolution> presets) {
        this.presets = presets;
    }

    // True when b stands in a's escape path: on a's row or column, strictly ahead of a in a's
    // direction, so a cannot leave while b is on the board.
    public static boolean conflicts(Arrow a, Arrow b) {
        int rowOffset = b.row - a.row;
        int columnOffset = b.column - a.column;
        Direction direction = a.direction;
        if (direction.rowStep == 0) {
            return rowOffset == 0 && columnOffset * direction.columnStep > 0;
        }
        return columnOffset == 0 && rowOffset * direction.rowStep > 0;
    }
}
