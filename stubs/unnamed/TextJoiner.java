/*
 * Stand-in for the Kotlin string-template helper that finishes a StringBuilder with three more parts.
 */
package unnamed;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String finish(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third).toString();
    }
}
