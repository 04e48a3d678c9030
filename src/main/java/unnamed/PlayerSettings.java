/*
 * The player's settings: sound and haptics on or off, the theme name, the language code
 * ("system" follows the device) and reduced motion.
 */
package unnamed;

import java.util.Objects;

/**
 * An immutable value: all five fields are final and set once by the constructor. Equality, hashing
 * and the text form all use exactly these five fields.
 */
public final class PlayerSettings {
    public final boolean sound;
    public final boolean haptics;
    public final String theme;
    public final String language;
    public final boolean reduceMotion;

    public PlayerSettings(boolean sound, boolean haptics, String theme, String language, boolean reduceMotion) {
        this.sound = sound;
        this.haptics = haptics;
        this.theme = theme;
        this.language = language;
        this.reduceMotion = reduceMotion;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerSettings)) {
            return false;
        }
        PlayerSettings other = (PlayerSettings) obj;
        // theme and language compare with Objects.equals, so two null names count as equal and a
        // null never throws. The booleans compare directly.
        return sound == other.sound && haptics == other.haptics && Objects.equals(theme, other.theme)
                && Objects.equals(language, other.language) && reduceMotion == other.reduceMotion;
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same five values that equals compares, so settings that are equal
        // always hash the same.
        return Objects.hash(sound, haptics, theme, language, reduceMotion);
    }

    @Override
    public String toString() {
        // A null theme or language prints as the word null.
        return "PlayerSettings(sound=" + sound + ", haptics=" + haptics + ", theme=" + theme + ", language=" + language
                + ", reduceMotion=" + reduceMotion + ")";
    }
}
