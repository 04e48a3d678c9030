/*
 * One level: its id (the level number), a board of rows x columns cells and the single-cell arrows
 * on it, plus the version of the content it came from. Read from and written in the schema
 * Player.toJson uses for "level"; the built-in levels ship as a JSON array of such objects.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class GridSolution {
    public final int id;
    public final int rows;
    public final int columns;
    public final List<Arrow> arrows;
    public final int contentVersion;
    // The arrow on each cell, row by row; built by prepare.
    private Arrow[] board;

    public GridSolution(int id, int rows, int columns, List<Arrow> arrows, int contentVersion) {
        this.id = id;
        this.rows = rows;
        this.columns = columns;
        this.arrows = arrows;
        this.contentVersion = contentVersion;
    }

    // The level's own rules: a positive id and size, at least one arrow, ids unique, and every
    // arrow on its own cell inside the board.
    public void validate() {
        if (id < 1 || rows < 1 || columns < 1 || arrows.isEmpty()) {
            Requirements.fail("Failed requirement.");
        }
        Set<Integer> ids = new HashSet<>();
        Set<Integer> cells = new HashSet<>();
        for (Arrow arrow : arrows) {
            boolean inside = arrow.row >= 0 && arrow.row < rows && arrow.column >= 0 && arrow.column < columns;
            if (!inside || !ids.add(arrow.id) || !cells.add(arrow.row * columns + arrow.column)) {
                Requirements.fail("Failed requirement.");
            }
        }
    }

    // Validates the level and indexes its arrows by cell for arrowHasLine.
    public void prepare() {
        validate();
        Arrow[] cells = new Arrow[rows * columns];
        for (Arrow arrow : arrows) {
            cells[arrow.row * columns + arrow.column] = arrow;
        }
        board = cells;
    }

    // True when the cells from the arrow to the board's edge, in its direction, hold none of the
    // given ids: the arrow can escape while exactly those arrows are on the board.
    public boolean arrowHasLine(Arrow arrow, Set<Integer> idsOnBoard) {
        if (board == null) {
            prepare();
        }
        Direction direction = arrow.direction;
        int row = arrow.row + direction.rowStep;
        int column = arrow.column + direction.columnStep;
        while (row >= 0 && row < rows && column >= 0 && column < columns) {
            Arrow ahead = board[row * columns + column];
            if (ahead != null && idsOnBoard.contains(ahead.id)) {
                return false;
            }
            row += direction.rowStep;
            column += direction.columnStep;
        }
        return true;
    }

    public static GridSolution fromJson(JSONObject json) throws JSONException {
        JSONArray items = json.getJSONArray("arrows");
        ArrayList<Arrow> arrows = new ArrayList<>(items.length());
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            JSONObject position = item.getJSONObject("position");
            arrows.add(new Arrow(item.getInt("id"), position.getInt("row"), position.getInt("column"),
                    Direction.valueOf(item.getString("direction"))));
        }
        return new GridSolution(json.getInt("id"), json.getInt("rows"), json.getInt("columns"), arrows, json.getInt("contentVersion"));
    }

    // Reads the built-in level data (a JSON array of levels) and prepares each level.
    public static ArrayList<GridSolution> readLevels(InputStream input) {
        try (input) {
            JSONArray items = new JSONArray(new String(input.readAllBytes(), StandardCharsets.UTF_8));
            ArrayList<GridSolution> levels = new ArrayList<>(items.length());
            for (int i = 0; i < items.length(); i++) {
                GridSolution level = fromJson(items.getJSONObject(i));
                level.prepare();
                levels.add(level);
            }
            return levels;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Level data could not be read.", e);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridSolution)) {
            return false;
        }
        GridSolution other = (GridSolution) obj;
        return id == other.id && rows == other.rows && columns == other.columns && Objects.equals(arrows, other.arrows)
                && contentVersion == other.contentVersion;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, rows, columns, arrows, contentVersion);
    }

    @Override
    public String toString() {
        return "GridSolution(id=" + id + ", rows=" + rows + ", columns=" + columns + ", arrows=" + arrows
                + ", contentVersion=" + contentVersion + ")";
    }
}
