package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import cn.tricosmos.arrowflow.MainActivity;

import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsBillingTest {
    MainActivity activity;
    GameViewModel viewModel;
    AdAvailability consent;
    AdManager ads;
    int done;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        viewModel = new GameViewModel(app);
        consent = new AdAvailability();
        ads = new AdManager(activity, viewModel, consent);
    }

    @After
    public void tearDown() {
        BillingClient.owned.clear();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A level with the given ad pacing: counted completions pending, last interstitial time.
    void pacing(int pending, long lastInterstitial) {
        Player start = new Player(new GridSolution(1, 1, 1, List.of(new Arrow(1, 0, 0, Direction.up)), 1));
        Frequency frequency = new Frequency(true, Set.of(), pending, lastInterstitial, 0L);
        viewModel.currentLevelFlow.setValue(Player.copy(start, null, null, null, null, null, null, frequency, 63));
    }

    // Consent gathered (not required), ads initialised and enabled; the preload finds no fill.
    void started() {
        ads.startInitialization();
        idle();
    }

    @Test
    public void consentUpdateInitialisesAds() {
        assertFalse(ads.canShowAd());
        started();
        assertEquals(AdAvailability.NOT_REQUIRED, consent.status);
        assertTrue(ads.adsInitialized);
        assertTrue(ads.canShowAd());
        assertFalse((Boolean) ads.muteState.getValue());
        assertNull(ads.interstitialAd);
    }

    @Test
    public void noConsentUpdateKeepsAdsOff() {
        ads.initializeAds();
        idle();
        assertFalse(ads.adsInitialized);
        assertFalse(ads.canShowAd());
    }

    @Test
    public void showAdIfReadyAlwaysCallsOnDone() {
        started();
        Function0 onDone = () -> done++;

        // Too few completions pending: no ad, onDone at once.
        pacing(3, 0L);
        ads.interstitialAd = new InterstitialAd();
        ads.lastLoadTime = System.currentTimeMillis();
        ads.showAdIfReady(onDone);
        assertEquals(1, done);

        // Last interstitial under two minutes ago: no ad.
        pacing(4, System.currentTimeMillis() - 60_000L);
        ads.showAdIfReady(onDone);
        assertEquals(2, done);

        // A stale ad (over an hour old) is not shown; a new one is requested and finds no fill.
        pacing(4, 0L);
        ads.lastLoadTime = System.currentTimeMillis() - 3_700_000L;
        ads.showAdIfReady(onDone);
        assertEquals(3, done);
        idle();
        assertNull(ads.interstitialAd);

        // Paced (last interstitial three minutes ago) and fresh: the ad shows, the game pauses;
        // onDone comes once when it closes.
        pacing(4, System.currentTimeMillis() - 180_000L);
        ads.interstitialAd = new InterstitialAd();
        ads.lastLoadTime = System.currentTimeMillis();
        ads.showAdIfReady(onDone);
        assertEquals(3, done);
        assertTrue((Boolean) ads.loadingState.getValue());
        assertTrue((Boolean) viewModel.isPaused.getValue());
        assertNull(ads.interstitialAd);
        idle();
        assertEquals(4, done);
        assertFalse((Boolean) ads.loadingState.getValue());
        assertFalse((Boolean) viewModel.isPaused.getValue());
    }

    // The game screen's ad slot: shown unless consent is required and not granted; the banner in
    // it while ads can show.
    @Test
    public void adSlotFollowsConsent() {
        View root = activity.getWindow().getDecorView();
        root.findViewWithTag("home-play").performClick();
        idle();
        assertNotNull(ScreensTest.find(root.findViewWithTag("ad-slot"), BannerViewBase.class));
        ConsentInformation info = activity.adManager.consentInformation;
        info.consent = ConsentInformation.REQUIRED;
        activity.adManager.privacy();
        idle();
        assertNull(root.findViewWithTag("ad-slot"));
        info.consent = ConsentInformation.OBTAINED;
        activity.adManager.privacy();
        idle();
        assertNotNull(ScreensTest.find(root.findViewWithTag("ad-slot"), BannerViewBase.class));
    }

    // The banner: window width in dp up to 600, height by width band, at most 15 % of the screen
    // height, at least 50; its host takes that height.
    @Test
    public void bannerIsSizedToTheWindow() {
        String[][] cases = {{"w400dp-h800dp", "400x63"}, {"w500dp-h800dp", "500x68"}, {"w800dp-h400dp", "600x60"},
                {"w300dp-h800dp", "300x50"}};
        for (String[] size : cases) {
            RuntimeEnvironment.setQualifiers(size[0]);
            View root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
            root.findViewWithTag("home-play").performClick();
            idle();
            BannerViewBase banner = ScreensTest.find(root, BannerViewBase.class);
            assertEquals(size[0], size[1], banner.getAdSize().widthDp + "x" + banner.getAdSize().heightDp);
            assertEquals(banner.getAdSize().heightDp, banner.getHeight());
        }
    }

    @Test
    public void restoreOfAnOwnedPurchaseRemovesAds() {
        started();
        BillingManager billing = new BillingManager(activity, ads);
        idle();
        BillingClient.owned.add(BillingManager.PRODUCT_ID);
        billing.refresh();
        idle();
        assertTrue(billing.isAdsRemoved());
        assertEquals("Purchase restored", billing.status.getValue());
        assertFalse(ads.canShowAd());
        int before = done;
        ads.showAdIfReady(() -> done++);
        assertEquals(before + 1, done);
    }
}
