/*
 * Stand-in for the dependency-injection preconditions helper.
 */
package unnamed;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("A provided value is null");
        }
        return value;
    }
}
