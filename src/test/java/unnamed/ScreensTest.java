/*
 * Each test starts MainActivity through AppTestBase and works it as a user would: clicking views
 * by tag, tapping arrows by number and pressing back. It then checks the text shown, enabled
 * states, the view model's player and the settings saved on disk. saved() reloads settings with a
 * new LocalStorage, so it proves what was written rather than what is in memory. background and
 * textStarting search the view tree depth-first. Static state a test changes, such as
 * BillingClient.owned, is reset in finally.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;


import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.ShadowVibrator;

// The main screens from the start, through real clicks: panels, their confirmations and back.
@RunWith(RobolectricTestRunner.class)
public class ScreensTest extends AppTestBase {
    @Test
    public void achievementsLevelsSwitchRestartAndBack() {
        start();
        // Tapping 1, 3, 2, 4 and 5 finishes level 1, which is why level 2 opens below.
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
        // Level 3 stays disabled while level 2 is unfinished.
        assertFalse(view("level-3").isEnabled());
        click("level-1");
        // Switching away from level 2 after a move asks for confirmation.
        assertTrue(shows("Switch levels?"));
        click("dialog-confirm");
        assertEquals("Level 1", ((TextView) view("level-title")).getText().toString());
        tap(3);
        // Restart, once confirmed, puts all 5 ids of level 1 back in remaining.
        click("restart");
        click("dialog-confirm");
        assertEquals(5, activity.viewModel.player().attempt.remaining.size());
        activity.onBackPressed();
        idle();
        assertTrue(shows("Choose a level"));
        activity.onBackPressed();
        // Back from the game returns to the level list, and a second back finishes the activity.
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
        assertFalse(MobileAdsSettingManager.d().i.muted);
        // background() finds the Midnight background colour in the content tree.
        assertEquals(0xFF111827, background(activity.findViewById(android.R.id.content)));
        // The first Switch found turns the muted flag on and, as saved() shows below, turns sound
        // off.
        find(root, Switch.class).performClick();
        idle();
        assertTrue(MobileAdsSettingManager.d().i.muted);
        click("language");
        click("language-fr");
        assertTrue(shows("R\u00e9glages") && shows("Th\u00e8mes \u00b7 Minuit"));
        // Read from disk, so the theme, sound and language choices were all written.
        PlayerSettings settings = saved();
        assertEquals("Midnight", settings.theme);
        assertFalse(settings.sound);
        assertEquals("fr", settings.language);
        click("settings-reset");
        assertTrue(shows("Reset all local data?"));
        click("dialog-confirm");
        // Reset, once confirmed, brings back the Classic theme and shows the level list.
        assertEquals("Classic", activity.viewModel.player().settings.theme);
        assertTrue(shows("Choose a level"));
    }

    PlayerSettings saved() {
        // A new LocalStorage over the same folder loads what is on disk, independent of the view
        // model.
        return new LocalStorage(new File(activity.getFilesDir(), "ArrowFlow"), (byte) 6).load().settings;
    }

    // The colour of the first view painted in a plain colour: the screen's background.
    static int background(View view) {
        // A view's own ColorDrawable is returned before its children are searched, even when its
        // colour is 0. Because callers take 0 as not found, the search then moves on to the next
        // sibling rather than into that view's children.
        if (view.getBackground() instanceof ColorDrawable) {
            return ((ColorDrawable) view.getBackground()).getColor();
        }
        // Children are searched in order, and for a view that is not a ViewGroup the loop ends at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            int color = background(((ViewGroup) view).getChildAt(i));
            if (color != 0) {
                return color;
            }
        }
        return 0;
    }

    @Test
    public void levelPagesSummaryAndTheFirstGap() {
        start();
        GameViewModel model = activity.viewModel;
        Player first = model.player();
        // Three completed levels with one of them perfect give the summary checked below.
        model.setPlayer(Player.copy(first, null, null, Set.of(1, 2, 4), Set.of(2), null, null, null, 115));
        click("home-levels");
        assertTrue(shows("3 / \u221e complete \u00b7 1 perfect"));
        // 4 is complete but lies past the gap at 3.
        assertTrue(view("level-3").isEnabled());
        assertFalse(view("level-4").isEnabled());
        // On the first page the previous arrow is disabled, and the next arrow opens a page that
        // holds level 51.
        assertFalse(textStarting(root, "\u2039").isEnabled());
        textStarting(root, "\u203a").performClick();
        idle();
        assertNotNull(view("level-51"));
        activity.onBackPressed();
        idle();
        // Past level 1000 the list opens on the last page, the levels played there.
        Set<Integer> run = new HashSet<>();
        for (int level = 1; level <= 1001; level++) {
            run.add(level);
        }
        GridSolution beyond = new GridSolution(1002, first.level.rows, first.level.columns, first.level.arrows, 1);
        // beyond reuses level 1's rows, columns and arrows under id 1002, while levels 1 to 1001
        // count as complete.
        model.setPlayer(Player.copy(first, beyond, null, run, Set.of(), Set.of(1001, 1002), null, null, 98));
        click("home-levels");
        assertTrue(shows("1000+") && view("level-1001").isEnabled() && view("level-1002").isEnabled());
        // On this last page next is disabled, and previous goes back to the page for 951 to 1000.
        assertFalse(textStarting(root, "\u203a").isEnabled());
        textStarting(root, "\u2039").performClick();
        idle();
        assertTrue(shows("951\u20131000"));
    }

    @Test
    public void soundHapticsAndReduceMotionSwitchesTakeEffect() {
        start();
        // The Robolectric shadows record which sound files were played and how long the device
        // last vibrated.
        ShadowSoundPool sounds = shadowOf(activity.viewModel.audioController.soundPool);
        ShadowVibrator vibrator = shadowOf(activity.getApplication().getSystemService(Vibrator.class));
        String escape = new File(activity.getCacheDir(), "escape.wav").getPath();
        click("home-play");
        tap(1);
        // With default settings, tapping 1 plays the escape sound and vibrates for 15 ms.
        assertTrue(sounds.wasPathPlayed(escape));
        assertEquals(15, vibrator.getMilliseconds());
        // Clearing the record means the later check sees only sounds played after the switches
        // changed.
        sounds.clearPlayed();
        activity.onBackPressed();
        idle();
        click("settings");
        for (String label : new String[] {"Sound", "Haptics", "Reduce motion"}) {
            // textStarting returns the row around the label, and find takes the Switch inside it.
            find(textStarting(root, label), Switch.class).performClick();
            idle();
        }
        PlayerSettings settings = saved();
        assertFalse(settings.sound || settings.haptics);
        assertTrue(settings.reduceMotion);
        activity.onBackPressed();
        idle();
        click("home-play");
        // 5 is blocked by 4: a mistake, which buzzes 60 ms when haptics are on.
        tap(3, 5);
        // The reading is still 15 ms from the first tap: no 60 ms buzz came with haptics off.
        assertEquals(15, vibrator.getMilliseconds());
        tap(2, 4, 5);
        // With sound off, finishing the level plays no escape sound.
        assertFalse(sounds.wasPathPlayed(escape));
        // The celebration shows at once, without its pause.
        assertNotNull(view("completion-prompt"));
        // No confetti with reduce motion, and a completion with a mistake is not Perfect.
        assertNull(root.findViewWithTag("completion-confetti"));
        assertTrue(shows("Level complete"));
        Player player = activity.viewModel.player();
        assertTrue(player.completed.contains(1) && !player.perfect.contains(1));
    }

    @Test
    public void settingsLinksVersionAndAFailedReset() throws Exception {
        start();
        click("settings");
        click("settings-achievements");
        click("panel-done");
        // Done on the achievements panel returns to the settings screen.
        assertTrue(shows("Settings") && shows("Arrow Flow 1.2.1 (5)"));
        textStarting(root, "Privacy policy").performClick();
        Intent policy = shadowOf(activity).getNextStartedActivity();
        // The privacy policy row opens a view intent for the policy URL constant.
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(LaunchAction.PRIVACY_POLICY_URL, policy.getDataString());
        AdManager ads = activity.adManager;
        // Privacy choices appears only when the consent information says privacy is required,
        // checked after initializeAds runs again for each value.
        assertNull(textStarting(root, "Privacy choices"));
        for (int privacy : new int[] {ConsentInformation.PRIVACY_REQUIRED, ConsentInformation.PRIVACY_NOT_REQUIRED}) {
            ads.consentInformation.privacy = privacy;
            ads.initializeAds();
            idle();
            assertEquals(privacy == ConsentInformation.PRIVACY_REQUIRED, textStarting(root, "Privacy choices") != null);
        }
        // A fresh save that can't be written (its folder lies under a file) fails the reset.
        File blocked = new File(activity.getFilesDir(), "blocked");
        Files.writeString(blocked.toPath(), "");
        // Reflection swaps the view model's storage for one whose folder lies under the file just
        // written.
        Field storage = GameViewModel.class.getField("storage");
        storage.setAccessible(true);
        storage.set(activity.viewModel, new LocalStorage(new File(blocked, "ArrowFlow"), (byte) 6));
        click("settings-reset");
        click("dialog-confirm");
        assertTrue(shows("Reset failed") && shows("Unable to reset local data. Please try again."));
        // Confirming the error dialog dismisses it.
        click("dialog-confirm");
        assertFalse(shows("Reset failed"));
    }

    @Test
    public void damagedSaveShowsTheBackupNoticeAndAnUnreadableOneArchives() throws Exception {
        start();
        tap(3);
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "ArrowFlow");
        // An unterminated JSON object in progress.json makes the next start fall back to a backup.
        Files.writeString(new File(folder, "progress.json").toPath(), "{");
        start();
        assertTrue(shows("Restored from backup"));
        click("dialog-confirm");
        assertFalse(shows("Restored from backup"));
        // Damaging every file in the folder, backups included, leaves nothing that can be loaded.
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
        // Archiving leaves exactly one file whose name starts with archive-, and play restarts at
        // level 1.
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
        // The button label includes the price.
        textStarting(root, "Remove ads \u00b7 $2.99").performClick();
        idle();
        assertTrue(shows("Purchase cancelled"));
        // The unpaid answer leaves ads showing.
        assertTrue(activity.adManager.canShowAd());
        textStarting(root, "Restore purchases").performClick();
        idle();
        assertTrue(shows("No purchase to restore"));
        // The product is owned only inside try; finally empties the static set so other tests see
        // it unowned.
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
        // With ads removed, the game's ad slot holds no banner view.
        assertNull(find(view("ad-slot"), BannerViewBase.class));
    }

    // The clickable container around the text that starts with prefix.
    static View textStarting(View view, String prefix) {
        // Matching is by prefix and returns the TextView's parent. The search goes depth-first in
        // child order, and null means no such text is shown, which tests use to assert that a row
        // is absent.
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
