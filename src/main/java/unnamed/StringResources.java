/*
 * The app's texts in the player's language (ButtonActionRenderer's Strings). The English texts are
 * the keys themselves; a language's table maps a key to its translation, and a key it lacks stays
 * English. "system" follows the device's language. Arguments fill %1$@, %2$@, ... by position.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringResources {
    /** The language choices: code and name. */
    public static final List<StringPair> LANGUAGES = List.of(new StringPair("system", "System default"),
            new StringPair("en", "English"));
    private static final Map<String, Map<String, String>> TRANSLATIONS = Map.of();
    private static final Pattern ARGUMENT = Pattern.compile("%(\\d+)\\$@");

    public final String language;
    private final Map<String, String> table;

    public StringResources(Context context, String languageCode) {
        this.language = languageCode == null || languageCode.equals("system")
                ? context.getResources().getConfiguration().getLocales().get(0).getLanguage() : languageCode;
        this.table = TRANSLATIONS.getOrDefault(language, Map.of());
    }

    public String text(String key, Object... args) {
        Matcher matcher = ARGUMENT.matcher(table.getOrDefault(key, key));
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(args[Integer.parseInt(matcher.group(1)) - 1])));
        }
        return matcher.appendTail(out).toString();
    }

    public String localize(String key, Object... args) {
        return text(key, args);
    }

    public String get(String key, Object... args) {
        return text(key, args);
    }
}
