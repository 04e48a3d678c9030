/*
 * Stand-in for Kotlin's string concatenation helpers.
 */
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinInt(String prefix, int value) {
        return prefix + value;
    }
}
