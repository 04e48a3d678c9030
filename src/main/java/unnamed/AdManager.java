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

    public final d35 adsManager;

    public final MutableStateRef enabledState, muteState, loadingState;

    public boolean adsInitialized;
    public boolean canLoad;
    public int requestCount;
    public cs2 interstitialAd;
    public boolean initializing, adDisabled;
    public long lastLoadTime;

    public AdManager(MainActivity activity, GameViewModel appState, AdAvailability consent) {
        appState.getClass();
        consent.getClass();
        this.activity = activity;
        this.appState = appState;
        this.consentState = consent;
        this.adsManager = (d35) ((be5) k02.p(activity).h).d_2();

        Boolean initial = Boolean.FALSE;
        this.enabledState = GameScreensKt.createMutableState(initial);
        this.muteState = GameScreensKt.createMutableState(initial);
        this.loadingState = GameScreensKt.createMutableState(initial);
    }

    public static c3 buildAdRequest() {
        nx4 builder = new b3((byte) 1);
        Bundle extras = new Bundle();
        extras.putString("", "1");
        b3 configured = (b3) builder.h1(extras);
        return new c3(configured);
    }

    public final boolean canShowAd() {
        return ((Boolean) enabledState.getValue()).booleanValue()
                && adsManager.a()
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
        if ((Boolean) loadingState.getValue()) return;

        cs2 ad = interstitialAd;
        long nowMs = System.currentTimeMillis();

        if (canShowAd() && ad != null && (nowMs - lastLoadTime) <= 3_600_000L) {
            GameViewModel appState = this.appState;
            Player level = appState.getCurrentLevel();
            if (level != null) {
                Frequency frequency = level.frequency;
                if (frequency != null && frequency.pending >= 4) {
                    long lastTime = frequency.lastInterstitial;
                    if (lastTime == 0L || (nowMs - lastTime) >= 120_000L) {
                        interstitialAd = null;
                        setLoading(true);
                        appState.setPaused(true);

                        BooleanRef alreadyCalled = new BooleanRef();
                        AdContentCallback callback = new AdContentCallback(this, alreadyCalled, onDone);

                        try {
                            if (false) {
                                throw (RemoteException) null;
                            }
                            hs2 service = ad.b;
                            if (service != null) {
                                service.U0(new mf2(callback));
                            }
                        } catch (RemoteException e) { sj3.l("#007 Could not call remote method.", e); }

                        ad.b(activity);
                        return;
                    }
                }
            }
        }

        onDone.invoke();
        // Preload for next time
        if (canShowAd() && (ad == null || (nowMs - lastLoadTime) > 3_600_000L)) {
            loadAd();
        }
    }

    public final void loadAd() {
        if (!canShowAd()) return;
        int requestNumber = this.requestCount;
        c3 request = buildAdRequest();
        InterstitialLoadListener callback = new InterstitialLoadListener(requestNumber, this);
        hd0.a(activity, "", request, callback);
    }

    /**
     * Updates the ad state from the consent information and, on first use,
     * initializes the Mobile Ads SDK.
     */
    public final void initializeAds() {
        if (adDisabled) return;

        muteState.setValue(this.adsManager.b() == 3);

        if (!consentState.isBlocked() && !consentState.isDisabled() && canLoad && adsManager.a()) {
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

                pr3 settings = pr3.d();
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
                synchronized (settings.h) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        settings.b(activity);
                        i83 manager = settings.i;
                        if (manager != null) {
                            manager.z3(new ll3(settings, (byte) 1));
                            settings.i.D3(new jt2());
                        }
                    } catch (RemoteException e) {
                        sj3.j("MobileAdsSettingManager initialization failed", e);
                    }
                    om2.a(activity);
                    if ((Boolean) un2.a.c() &&
                            (Boolean) ve2.e.c.a(om2.Lc)) {
                        sj3.d("Initializing on bg thread");
                        de2.a.execute(new rp3(settings, (byte) 1));
                    } else if ((Boolean) un2.b.c() &&
                            (Boolean) ve2.e.c.a(om2.Lc)) {
                        de2.b.execute(new rp3(settings, (byte) 0));
                    } else {
                        sj3.d("Initializing on calling thread");
                        settings.c();
                    }
                    settings.a = new zn3(activity, t2.INTERSTITIAL);
                    settings.b = new zn3(activity, t2.REWARDED);
                    settings.c = new zn3(activity, t2.APP_OPEN_AD);
                }
            }
        } else {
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
        if (adsInitialized) {
            boolean muted = !enabled;
            pr3 settings = pr3.d();
            synchronized (settings.h) {
                ie2.l(
                        "MobileAds.initialize() must be called prior to setting app muted state.",
                        settings.i != null
                );
                i83 manager = settings.i;
                if (manager == null) {
                    return;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    manager.O(muted);
                } catch (RemoteException e) { sj3.g("Unable to set app mute state.", e); }
            }
        }
    }

    // Shows the privacy options form; its outcome updates the consent state and the ads.
    public final void privacy() {
        adsManager.e(activity, new ConsentListener(this));
    }

    public final void startInitialization() {
        d35 consentInfo = this.adsManager;
        MainActivity currentActivity = this.activity;
        o35 params = new o35((byte) 26);
        ConsentListener successListener = new ConsentListener(this);
        ConsentListener failureListener = new ConsentListener(this);

        synchronized (consentInfo.d) { consentInfo.g = true; }
        consentInfo.i = params;
        Queue queue = (Queue) consentInfo.f.f.get();
        queue.add(System.currentTimeMillis());

        k02 loader = consentInfo.b;
        Executor executor = (Executor) loader.c;
        executor.execute(new bt1(loader, currentActivity, params, successListener, failureListener, (byte) 7, false)
        );
    }
}
