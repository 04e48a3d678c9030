/*
 * The generator of levels above 1000: the preset boards it falls back on, and its board rule.
 * Also the accessibility host AccessibilityNodeProviderAdapter is handed; it exposes no virtual
 * nodes, so every lookup finds none and no action is handled.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public class LevelGenerator {
    public final ArrayList<GridSolution> presets;

    public LevelGenerator(ArrayList<GridSolution> presets) {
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

    public void addExtraData(int virtualViewId, NodeInfoCompat info, String extraDataKey, Bundle arguments) {
    }

    public NodeInfoCompat findNodeInfo(int virtualViewId) {
        return null;
    }

    public NodeInfoCompat findFocusInfo(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }
}
