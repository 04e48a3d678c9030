/*
 * Stand-in for Kotlin stdlib's CharSequence helpers: isBlank and indexOf(string, start, ignoreCase).
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        // A no-break space counts as text here, unlike Kotlin's isBlank, which calls it blank.
        return text.toString().isBlank();
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase) {
        String string = text.toString();
        if (!ignoreCase) {
            return string.indexOf(other, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i + other.length() <= string.length(); i++) {
            if (string.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }
}
