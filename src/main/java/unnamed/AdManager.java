/*
 * Drives interstitial ads for the game, from consent through SDK start-up, loading and display.
 * startInitialization asks for a consent update on the consent component's executor. initializeAds
 * then enables ads and loads one, starts the ads SDK if it is not already starting, or disables
 * ads and drops the held ad. loadAd hands a request to the loader with a listener for the result.
 * showAdIfReady shows the held ad only when it is under an hour old and the current level's
 * frequency allows it; otherwise it runs the caller's continuation and preloads. The three state
 * holders all start false.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import cn.tricosmos.arrowflow.MainActivity;

import java.util.Queue;
import java.util.concurrent.Executor;

public final class AdManager {
    public final MainActivity activity;
    public final GameViewModel appState;
    public final AdAvailability consentState;

    /**
     * Taken from the consent component in the constructor; canShowAd and initializeAds both
     * require its canRequestAds() to be true.
     */
    public final ConsentInformation consentInformation;

    /**
     * enabledState gates canShowAd, loadingState makes showAdIfReady return at once while it is
     * true, and muteState is written only by initializeAds.
     */
    public final MutableStateRef enabledState, muteState, loadingState;

    /**
     * Never set in this class; until it is true, initializeAds takes the start-up path and
     * setMuted does nothing.
     */
    public boolean adsInitialized;
    /**
     * Must be true for initializeAds to enable or start ads; this class never sets it.
     */
    public boolean canLoad;
    /**
     * Copied into each load listener by loadAd; this class never changes it.
     */
    public int requestCount;
    /**
     * The loaded ad waiting to be shown; it is cleared when shown or when ads are disabled, and
     * null makes showAdIfReady try a preload.
     */
    public InterstitialAd interstitialAd;
    /**
     * initializing keeps initializeAds from starting the SDK twice; adDisabled turns canShowAd off
     * and makes initializeAds return at once.
     */
    public boolean initializing, adDisabled;
    /**
     * Time in ms of the last load, checked against the one-hour freshness limit; it is never
     * written in this class.
     */
    public long lastLoadTime;

    public AdManager(MainActivity activity, GameViewModel appState, AdAvailability consent) {
        // getClass() on each argument throws NullPointerException early when appState or consent
        // is null; activity is not checked.
        appState.getClass();
        consent.getClass();
        this.activity = activity;
        this.appState = appState;
        this.consentState = consent;
        this.consentInformation = ConsentComponent.getInstance(activity).informationProvider.get();

        Boolean initial = Boolean.FALSE;
        this.enabledState = GameScreensKt.createMutableState(initial);
        this.muteState = GameScreensKt.createMutableState(initial);
        this.loadingState = GameScreensKt.createMutableState(initial);
    }

    /**
     * Builds a fresh request for every load: the builder is passed a one-entry Bundle, and the
     * builder it returns is wrapped in the request.
     */
    public static AdRequest buildAdRequest() {
        AdRequestBuilderBase builder = new AdRequestBuilder((byte) 1);
        Bundle extras = new Bundle();
        extras.putString("", "1");
        AdRequestBuilder configured = (AdRequestBuilder) builder.h1(extras);
        return new AdRequest(configured);
    }

    /**
     * All five must hold: ads enabled, consent allowing requests, the consent state neither
     * blocked nor disabled, and adDisabled false. It is checked again before each load and each
     * preload.
     */
    public final boolean canShowAd() {
        return ((Boolean) enabledState.getValue()).booleanValue()
                && consentInformation.canRequestAds()
                && !consentState.isBlocked()
                && !consentState.isDisabled()
                && !adDisabled;
    }

    /**
     * Shows the loaded interstitial ad when it is fresh enough and the level's count and
     * interval allow it; otherwise calls onDone right away and preloads an ad if needed.
     *
     * @param onDone   called when no ad is shown, or handed to the ad's callback
     */
    public final void showAdIfReady(Function0 onDone) {
        // Loading is set to true when an ad is shown; until it is cleared, the call returns
        // without invoking onDone.
        if ((Boolean) loadingState.getValue()) return;

        InterstitialAd ad = interstitialAd;
        long nowMs = System.currentTimeMillis();

        // The ad counts as fresh for 3,600,000 ms, one hour after lastLoadTime; an older or
        // missing ad falls through to onDone and a new load.
        if (canShowAd() && ad != null && (nowMs - lastLoadTime) <= 3_600_000L) {
            GameViewModel appState = this.appState;
            Player level = appState.getCurrentLevel();
            if (level != null) {
                Frequency frequency = level.frequency;
                // The level's frequency must have at least four pending; a null level or frequency
                // falls through to onDone.
                if (frequency != null && frequency.pending >= 4) {
                    long lastTime = frequency.lastInterstitial;
                    // Zero means no interstitial has been shown yet; otherwise at least 120,000
                    // ms, two minutes, must have passed. Example: last shown 100 s ago gives
                    // 100,000 < 120,000, so onDone runs instead.
                    if (lastTime == 0L || (nowMs - lastTime) >= 120_000L) {
                        // The held ad is cleared before showing so it cannot be shown twice; then
                        // loading and the game's pause flag are set.
                        interstitialAd = null;
                        setLoading(true);
                        appState.setPaused(true);

                        // The flag is shared with the callback, which receives onDone instead of
                        // it being invoked here.
                        BooleanRef alreadyCalled = new BooleanRef();
                        AdContentCallback callback = new AdContentCallback(this, alreadyCalled, onDone);

                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            // The content callback is registered on the ad's service before the ad
                            // is shown; a RemoteException is logged and the show still goes ahead.
                            InterstitialAdService service = ad.b;
                            if (service != null) {
                                service.U0(new ContentCallbackWrapper(callback));
                            }
                        } catch (RemoteException e) { AdsLog.l("#007 Could not call remote method.", e); }

                        // Shows the ad with the activity and returns, leaving onDone to the
                        // callback. No preload happens on this path, but the cleared field makes
                        // the next call load.
                        ad.b(activity);
                        return;
                    }
                }
            }
        }

        // Every path that does not show an ad reaches here and runs onDone once, before any
        // preload.
        onDone.invoke();
        // Preload for next time
        if (canShowAd() && (ad == null || (nowMs - lastLoadTime) > 3_600_000L)) {
            loadAd();
        }
    }

    /**
     * Does nothing unless canShowAd holds; the outcome arrives in the listener, which gets the
     * current requestCount and this manager.
     */
    public final void loadAd() {
        if (!canShowAd()) return;
        int requestNumber = this.requestCount;
        AdRequest request = buildAdRequest();
        InterstitialLoadListener callback = new InterstitialLoadListener(requestNumber, this);
        InterstitialAdLoader.a(activity, "", request, callback);
    }

    /**
     * Updates the ad state from the consent information and, on first use,
     * initializes the Mobile Ads SDK.
     */
    public final void initializeAds() {
        // A disabled manager also skips the consent update below, so muteState is left as it was.
        if (adDisabled) return;

        // Updated on every call before the checks, so it follows consent even when ads end up
        // disabled.
        muteState.setValue(this.consentInformation.getPrivacyOptionsRequirementStatus() == 3);

        // These four conditions choose between using ads and the else branch that disables them.
        if (!consentState.isBlocked() && !consentState.isDisabled() && canLoad && consentInformation.canRequestAds()) {
            // Once started, ads are only re-enabled, and a load starts only when no ad is held.
            if (adsInitialized) {
                setEnabled(true);
                if (interstitialAd == null) {
                    loadAd();
                    return;
                }
            } else if (!initializing) {
                initializing = true;
                MainActivity activity = this.activity;
                AdsInitListener listener = new AdsInitListener(this);

                MobileAdsSettingManager settings = MobileAdsSettingManager.d();
                // There are three outcomes under the d lock. If f is already true, the listener
                // joins the e queue and the call ends. If g is true, e() is called and a
                // TaggedRunnable is posted to the UI thread. Otherwise f is set and the listener
                // is queued.
                synchronized (settings.d) {
                    if (settings.f) {
                        settings.e.add(listener);
                        return;
                    }
                    if (settings.g) {
                        settings.e();
                        this.activity.runOnUiThread(new TaggedRunnable(this, (byte) 1));
                        return;
                    }
                    settings.f = true;
                    settings.e.add(listener);
                }
                // The rest runs under the h lock. When the service in i is present, it gets an
                // InitializationDoneListener and a default RequestConfiguration; a RemoteException
                // is logged instead of thrown.
                synchronized (settings.h) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        settings.b(activity);
                        AdManagerService manager = settings.i;
                        if (manager != null) {
                            manager.z3(new InitializationDoneListener(settings, (byte) 1));
                            settings.i.D3(new RequestConfiguration());
                        }
                    } catch (RemoteException e) {
                        AdsLog.j("MobileAdsSettingManager initialization failed", e);
                    }
                    InitFlags.a(activity);
                    // Start-up work runs on executor a, on executor b, or directly through c() on
                    // the calling thread, depending on which flag pair holds first.
                    if ((Boolean) AdFlag.a.c() &&
                            (Boolean) FlagClient.e.c.a(InitFlags.Lc)) {
                        AdsLog.d("Initializing on bg thread");
                        AdExecutors.a.execute(new InitializationRunnable(settings, (byte) 1));
                    } else if ((Boolean) AdFlag.b.c() &&
                            (Boolean) FlagClient.e.c.a(InitFlags.Lc)) {
                        AdExecutors.b.execute(new InitializationRunnable(settings, (byte) 0));
                    } else {
                        AdsLog.d("Initializing on calling thread");
                        settings.c();
                    }
                    // Preloaders for the interstitial, rewarded and app-open formats are created
                    // on this path only, after the thread choice.
                    settings.a = new AdPreloader(activity, AdFormat.INTERSTITIAL);
                    settings.b = new AdPreloader(activity, AdFormat.REWARDED);
                    settings.c = new AdPreloader(activity, AdFormat.APP_OPEN_AD);
                }
            }
        } else {
            // Any failed condition disables ads and drops the held ad, so showAdIfReady will
            // neither show nor preload.
            setEnabled(false);
            interstitialAd = null;
        }
    }

    public final void setLoading(boolean flag) {loadingState.setValue(flag);}
    public final void setEnabled(boolean adReq) {enabledState.setValue(adReq);}

    /**
     * Sets the app muted state of ads to the inverse of {@code enabled}, once ads are initialized.
     *
     * @param enabled   whether ad sound is enabled
     */
    public final void setMuted(boolean enabled) {
        // Before initialization the call is ignored.
        if (adsInitialized) {
            boolean muted = !enabled;
            MobileAdsSettingManager settings = MobileAdsSettingManager.d();
            synchronized (settings.h) {
                AdPreconditions.l(
                        "MobileAds.initialize() must be called prior to setting app muted state.",
                        settings.i != null
                );
                AdManagerService manager = settings.i;
                if (manager == null) {
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The service is given the muted value, so enabled true means unmuted.
                    manager.O(muted);
                } catch (RemoteException e) { AdsLog.g("Unable to set app mute state.", e); }
            }
        }
    }

    // Shows the privacy options form; its outcome updates the consent state and the ads.
    public final void privacy() {
        consentInformation.showPrivacyOptionsForm(activity, new ConsentListener(this));
    }

    /**
     * Requests a consent update. Under the d lock g is set, then the parameters are stored, the
     * current time is queued, and the request runs on the component's executor.
     */
    public final void startInitialization() {
        ConsentInformation consentInfo = this.consentInformation;
        MainActivity currentActivity = this.activity;
        ConsentRequestParameters params = new ConsentRequestParameters((byte) 26);
        // The same listener class is used for success and failure, so both outcomes come back
        // through this manager.
        ConsentListener successListener = new ConsentListener(this);
        ConsentListener failureListener = new ConsentListener(this);

        synchronized (consentInfo.d) { consentInfo.g = true; }
        consentInfo.i = params;
        Queue queue = (Queue) consentInfo.f.f.get();
        queue.add(System.currentTimeMillis());

        ConsentComponent loader = consentInfo.component;
        Executor executor = loader.executor;
        executor.execute(new ConsentUpdateRequest(loader, currentActivity, params, successListener, failureListener, (byte) 7, false)
        );
    }
}
