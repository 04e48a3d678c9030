/*
 * Renders progress indicators into a real Activity with native graphics, captures the decor view
 * in a bitmap and checks single pixels against expected colours. compose builds a fresh activity
 * and draws once, and draw must run again after any state change for the bitmap to reflect it. The
 * mdpi qualifier makes one dp one pixel, so the dp sizes in the comments are also pixel offsets.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "mdpi")
public class ProgressIndicatorsTest {
    /**
     * The default scheme's primary colour as an ARGB int, the colour the assertions expect the
     * indicators to draw in.
     */
    private static final int PRIMARY = ColorValue.toArgb(((ThemeColors) ColorSchemes.LOCAL.defaultValue).primary);
    private static final long TRACK = ValueChecks.argbColor(0xFF00C000L);

    private Activity activity;
    private Bitmap bitmap;

    private void compose(Function2 content) {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        UiHost.setContent(activity, content);
        draw();
    }

    private void draw() {
        // Runs queued main-thread work first so composition and layout are done; a decor that was
        // never laid out has zero size, and createBitmap rejects zero dimensions.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = activity.getWindow().getDecorView();
        bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
    }

    /** Whether the pixel at (x, y) px of the content's top-left corner shows color. */
    private boolean shows(int x, int y, int color) {
        int[] at = new int[2];
        // The content view's position in the window offsets the coordinates, since the decor also
        // covers area outside the content.
        activity.findViewById(android.R.id.content).getLocationInWindow(at);
        int pixel = bitmap.getPixel(at[0] + x, at[1] + y);
        // Each channel may differ by less than 24 to allow for antialiased edges, and alpha is not
        // compared.
        return Math.abs(Color.red(pixel) - Color.red(color)) < 24 && Math.abs(Color.green(pixel) - Color.green(color)) < 24
                && Math.abs(Color.blue(pixel) - Color.blue(color)) < 24;
    }

    @Test
    public void indeterminateArcStartsAtTheTopInThePrimaryColour() {
        compose((composer, changed) -> {
            ProgressIndicators.IndeterminateIndicator(null, 0L, 0f, 0L, 0, 0f, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // 40 dp circle, 4 dp stroke: at rest the arc runs clockwise from the top over 36 degrees.
        assertTrue(shows(25, 2, PRIMARY));
        assertFalse(shows(20, 37, PRIMARY));
        assertFalse(shows(2, 20, PRIMARY));
    }

    @Test
    public void determinateLineFollowsItsProgress() {
        // Snapshot state read through a lambda, so setting it and drawing again moves the bar.
        SnapshotValue progress = new SnapshotValue(0.5f, UiConstants.STRUCTURAL_POLICY);
        compose((composer, changed) -> {
            ProgressIndicators.DeterminateIndicator(() -> progress.getValue(), ModifierCompanion.INSTANCE, TRACK, 0L, 0, 0f, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // 240 x 4 dp bar: the indicator covers the first half, the track the rest.
        assertTrue(shows(60, 2, PRIMARY));
        // Half of 240 px is 120 px, so x 60 and 110 fall in the indicator and 180 in the track.
        assertTrue(shows(110, 2, PRIMARY));
        assertTrue(shows(180, 2, ColorValue.toArgb(TRACK)));
        progress.setValue(0.25f);
        draw();
        // At 0.25 the indicator ends at 60 px, so x 30 falls before that point and x 90 after it.
        assertTrue(shows(30, 2, PRIMARY));
        assertTrue(shows(90, 2, ColorValue.toArgb(TRACK)));
    }
}
