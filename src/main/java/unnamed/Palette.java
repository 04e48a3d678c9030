/*
 * The app's colour themes: background, surface, text (content), accent and title colours, and the
 * four arrow colours, packed as Compose colours. ALL lists them; the first, "Classic", is the
 * default and the fallback for an unknown name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Palette {
    public static final List<Palette> ALL = List.of(
            new Palette("Classic", 0xFFF7F4EEL, 0xFFFFFFFFL, 0xFF1F2933L, 0xFF3E6FD8L, 0xFFE4572EL, 0xFF3E6FD8L, 0xFF17A398L, 0xFFF2A541L),
            new Palette("Sunrise", 0xFFFFF1E6L, 0xFFFFFAF5L, 0xFF4A2C2AL, 0xFFE07A5FL, 0xFFE07A5FL, 0xFF3D405BL, 0xFF81B29AL, 0xFFF2CC8FL),
            new Palette("Forest", 0xFFEEF3EAL, 0xFFF9FBF7L, 0xFF1E3324L, 0xFF2F7D4FL, 0xFF2F7D4FL, 0xFF8C6A3FL, 0xFF5B9BD5L, 0xFFD98C3FL),
            new Palette("Ocean", 0xFFE8F3F8L, 0xFFF7FBFDL, 0xFF12324AL, 0xFF1C7CB0L, 0xFF1C7CB0L, 0xFF00A6A6L, 0xFFF26B5BL, 0xFF6C5BD4L),
            new Palette("Midnight", 0xFF111827L, 0xFF1F2937L, 0xFFE5E7EBL, 0xFF8AB4F8L, 0xFF8AB4F8L, 0xFFF28B82L, 0xFF81C995L, 0xFFFDD663L));

    public final String name;
    public final long background;
    public final long content;
    public final long accent;
    public final long titleColor;
    /** Colours of arrows pointing up, down, right and left (ColorValue). */
    public final ArrayList<ColorValue> arrowColors = new ArrayList<>();
    private final long surface;

    Palette(String name, long background, long surface, long content, long accent, long... arrows) {
        this.name = name;
        this.background = ValueChecks.argbColor(background);
        this.surface = ValueChecks.argbColor(surface);
        this.content = ValueChecks.argbColor(content);
        this.accent = ValueChecks.argbColor(accent);
        this.titleColor = this.accent;
        for (long arrow : arrows) {
            arrowColors.add(new ColorValue(ValueChecks.argbColor(arrow)));
        }
    }

    public long surface() {
        return surface;
    }

    /** Dark when the background's luminance is under half. */
    public boolean isDark() {
        int argb = ColorValue.toArgb(background);
        return (0.299 * (argb >> 16 & 255) + 0.587 * (argb >> 8 & 255) + 0.114 * (argb & 255)) < 128;
    }

    /** The game dock's buttons: on the surface in the text colour. */
    public ButtonColorSet buttonColors() {
        return new ButtonColorSet(surface, content, ColorValue.withAlpha(0.5F, surface), ColorValue.withAlpha(0.38F, content));
    }
}
