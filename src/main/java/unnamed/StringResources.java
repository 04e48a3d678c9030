/*
 * The app's texts in the player's language. The English texts are the keys themselves; a
 * language's table maps a key to its translation, and a key it lacks stays English. "system"
 * follows the device's language. Arguments fill %1$@, %2$@, ... by position.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A key missing from the table, or any language without a table, falls back to the key. This means
 * English needs no table.
 */
public final class StringResources {
    /** The language choices: code and name. */
    public static final List<StringPair> LANGUAGES = List.of(new StringPair("system", "System default"),
            new StringPair("en", "English"), new StringPair("fr", "Français"));
    // The home and settings screens' texts in French.
    private static final Map<String, Map<String, String>> TRANSLATIONS = Map.of("fr", table(
            "A moment for yourself", "Un moment pour soi", "Tap. Unwind. Find your flow.", "Touchez. Respirez. Trouvez votre rythme.",
            "Level %1$@", "Niveau %1$@", "%1$@ left", "%1$@ restantes", "%1$@ mistakes", "%1$@ erreurs", "Play", "Jouer",
            "Choose a level", "Choisir un niveau", "Themes", "Thèmes", "Achievements", "Succès",
            "No countdown. Just your own rhythm.", "Pas de compte à rebours. Juste votre rythme.",
            "Classic", "Classique", "Sunrise", "Aurore", "Forest", "Forêt", "Ocean", "Océan", "Midnight", "Minuit",
            "Settings", "Réglages", "Done", "Terminé", "Sound", "Son", "Haptics", "Vibrations", "Reduce motion", "Réduire les animations",
            "Language", "Langue", "System default", "Langue du système", "How to play", "Comment jouer",
            "Tap an arrow. It escapes when its path is clear.", "Touchez une flèche. Elle s'échappe quand sa voie est libre.",
            "Zero mistakes earns Perfect. Hints, undo and time don't affect it.",
            "Zéro erreur vaut Parfait. Indices, annulations et temps n'y changent rien.",
            "Hints are free and unlimited in this version.", "Les indices sont gratuits et illimités dans cette version.",
            "Reset all local data", "Effacer toutes les données locales",
            "Reset clears progress, achievements and settings.", "L'effacement supprime progression, succès et réglages.",
            "Progress stays on this device. Play offline; uninstalling deletes your progress.",
            "La progression reste sur cet appareil. Jouez hors ligne ; désinstaller l'efface.",
            "Privacy policy", "Politique de confidentialité", "Privacy choices", "Choix de confidentialité"));
    /**
     * This matches %N$@ and captures N; "%12$@" gives group "12".
     */
    private static final Pattern ARGUMENT = Pattern.compile("%(\\d+)\\$@");

    public final String language;
    private final Map<String, String> table;

    public StringResources(Context context, String languageCode) {
        // A null code or "system" uses the language of the device's first locale, so a French
        // device yields "fr". Any other code is kept as given.
        this.language = languageCode == null || languageCode.equals("system")
                ? context.getResources().getConfiguration().getLocales().get(0).getLanguage() : languageCode;
        // A language with no entry, "en" included, gets an empty map, so every lookup returns its
        // key.
        this.table = TRANSLATIONS.getOrDefault(language, Map.of());
    }

    /**
     * Entries at even indexes are keys and the next entries are values. An odd count throws
     * ArrayIndexOutOfBoundsException on the last key. A repeated key keeps its later value.
     */
    private static Map<String, String> table(String... pairs) {
        Map<String, String> table = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            table.put(pairs[i], pairs[i + 1]);
        }
        return table;
    }

    public String text(String key, Object... args) {
        // The lookup happens before the substitution, so the translation's own placeholders are
        // filled. Arguments are never translated.
        Matcher matcher = ARGUMENT.matcher(table.getOrDefault(key, key));
        StringBuilder out = new StringBuilder();
        while (matcher.find()) {
            // N counts from 1, so %2$@ takes args[1]. An N past the end of args throws
            // ArrayIndexOutOfBoundsException. A null argument prints as "null". quoteReplacement
            // stops $ or \ in an argument from being read as a group reference. In "fr", "Level
            // %1$@" with 12 gives "Niveau 12".
            matcher.appendReplacement(out, Matcher.quoteReplacement(String.valueOf(args[Integer.parseInt(matcher.group(1)) - 1])));
        }
        // appendTail adds the text after the last placeholder. A template with no placeholder
        // comes back whole.
        return matcher.appendTail(out).toString();
    }

    /**
     * This is the same lookup as text().
     */
    public String localize(String key, Object... args) {
        return text(key, args);
    }

    /**
     * This is also the same lookup as text().
     */
    public String get(String key, Object... args) {
        return text(key, args);
    }
}
