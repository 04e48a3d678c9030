/*
 * One arrow of a level: its id, the cell it stands on and the direction it escapes in.
 */
package unnamed;

import java.util.Objects;

public final class Arrow {
    public final int id;
    public final int row;
    public final int column;
    public final Direction direction;

    public Arrow(int id, int row, int column, Direction direction) {
        this.id = id;
        this.row = row;
        this.column = column;
        this.direction = direction;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Arrow)) {
            return false;
        }
        Arrow other = (Arrow) obj;
        // All four fields must match, so the same id on another cell or with another direction
        // counts as a different arrow.
        return id == other.id && row == other.row && column == other.column && direction == other.direction;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so arrows that are equal always hash alike,
        // as hash-based sets and maps require.
        return Objects.hash(id, row, column, direction);
    }

    @Override
    public String toString() {
        // Each field is listed by name, for example Arrow(id=3, row=0, column=2, direction=up).
        return "Arrow(id=" + id + ", row=" + row + ", column=" + column + ", direction=" + direction + ")";
    }
}
