package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import cn.tricosmos.arrowflow.MainActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The main screens from the start, through real clicks: panels, their confirmations and back.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    MainActivity activity;
    View root;

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        root = activity.getWindow().getDecorView();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    View view(String tag) {
        View found = root.findViewWithTag(tag);
        assertNotNull(tag, found);
        return found;
    }

    void click(String tag) {
        view(tag).performClick();
        idle();
    }

    boolean shows(String text) {
        return StartScreenTest.describe(root, "").contains("\"" + text + "\"");
    }

    void tap(int... ids) {
        for (int id : ids) {
            activity.viewModel.submitAnswer(String.valueOf(id));
            idle();
        }
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void achievementsLevelsSwitchRestartAndBack() {
        start();
        tap(1, 3, 2, 4, 5);
        click("home-achievements");
        assertTrue(StartScreenTest.describe(view("achievement-0"), "").contains("\u2713 Unlocked"));
        assertTrue(StartScreenTest.describe(view("achievement-2"), "").contains("1 / 10"));
        activity.onBackPressed();
        idle();
        click("home-play");
        assertEquals("Level 2", ((TextView) view("level-title")).getText().toString());
        tap(1);
        activity.onBackPressed();
        idle();
        click("home-levels");
        assertFalse(view("level-3").isEnabled());
        click("level-1");
        assertTrue(shows("Switch levels?"));
        click("dialog-confirm");
        assertEquals("Level 1", ((TextView) view("level-title")).getText().toString());
        tap(3);
        click("restart");
        click("dialog-confirm");
        assertEquals(5, activity.viewModel.player().attempt.remaining.size());
        activity.onBackPressed();
        idle();
        assertTrue(shows("Choose a level"));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsThemesLanguageAndResetAfterConfirming() {
        start();
        click("settings");
        click("settings-themes");
        click("theme-Midnight");
        click("panel-done");
        assertTrue(shows("Themes \u00b7 Midnight"));
        assertFalse(pr3.d().i.muted);
        find(root, Switch.class).performClick();
        idle();
        assertTrue(pr3.d().i.muted);
        click("language");
        click("language-en");
        Settings3 settings = new LocalStorage(new File(activity.getFilesDir(), "ArrowFlow"), (byte) 6).load().settings;
        assertEquals("Midnight", settings.theme);
        assertFalse(settings.sound);
        assertEquals("en", settings.language);
        click("settings-reset");
        assertTrue(shows("Reset all local data?"));
        click("dialog-confirm");
        assertEquals("Classic", activity.viewModel.player().settings.theme);
        assertTrue(shows("Choose a level"));
    }

    @Test
    public void damagedSaveShowsTheBackupNoticeAndAnUnreadableOneArchives() throws Exception {
        start();
        tap(3);
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ArrowFlow");
        Files.writeString(new File(folder, "progress.json").toPath(), "{");
        start();
        assertTrue(shows("Restored from backup"));
        click("dialog-confirm");
        assertFalse(shows("Restored from backup"));
        for (File file : folder.listFiles()) {
            Files.writeString(file.toPath(), "{");
        }
        start();
        assertTrue(shows("Progress could not be loaded."));
        click("dialog-confirm");
        assertTrue(shows("Archive your save and start at Level 1?"));
        click("dialog-confirm");
        assertEquals(1, activity.viewModel.player().level.id);
        assertTrue(shows("Choose a level"));
        assertEquals(1, folder.listFiles((dir, name) -> name.startsWith("archive-")).length);
    }

    // Settings lead to Remove ads: the store's price, a purchase answered unpaid keeps the ads,
    // restore asks again. Only this test lets the account own the product: ads removed.
    @Test
    public void removeAdsFromSettingsAnsweredUnpaidUnlessOwned() {
        start();
        click("settings");
        click("settings-remove-ads");
        assertTrue(shows("A quieter flow"));
        textStarting(root, "Remove ads \u00b7 $2.99").performClick();
        idle();
        assertTrue(shows("Purchase cancelled"));
        assertTrue(activity.adManager.canShowAd());
        textStarting(root, "Restore purchases").performClick();
        idle();
        assertTrue(shows("No purchase to restore"));
        BillingClient.owned.add(BillingManager.PRODUCT_ID);
        try {
            textStarting(root, "Remove ads \u00b7 $2.99").performClick();
            idle();
        } finally {
            BillingClient.owned.clear();
        }
        assertTrue(shows("Ads removed"));
        assertNull(textStarting(root, "Remove ads \u00b7"));
        click("panel-done");
        click("panel-done");
        click("home-play");
        assertNull(find(view("ad-slot"), BannerViewBase.class));
    }

    // The clickable container around the text that starts with prefix.
    static View textStarting(View view, String prefix) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(prefix)) {
            return (View) view.getParent();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = textStarting(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
