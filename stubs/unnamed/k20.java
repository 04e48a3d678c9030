/*
 * Stand-in for Compose's FocusDirection value class: 1 Next, 2 Previous, 3 Left, 4 Right, 5 Up,
 * 6 Down.
 */
package unnamed;

public final class k20 {
    public final int a;

    public k20(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k20 && ((k20) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
