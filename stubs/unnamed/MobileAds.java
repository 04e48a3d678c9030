/* Stands in for the Mobile Ads SDK internals AdManager and AdBanner call: initialisation completes, no ad ever fills. */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(String error);
}

abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(int code);
}

interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, Object> status);
}

// Ad request builder and request, carrying the network extras.
class AdRequestBuilderBase {
    final Bundle extras = new Bundle();

    AdRequestBuilderBase h1(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}

final class AdRequestBuilder extends AdRequestBuilderBase {
    AdRequestBuilder(byte kind) {
    }
}

final class AdRequest {
    final Bundle extras;

    AdRequest(AdRequestBuilder builder) {
        extras = new Bundle(builder.extras);
    }
}

// Interstitial loading: nothing fills, so every load answers "no fill" on the main thread.
final class InterstitialAdLoader {
    static final int NO_FILL = 3;

    static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(NO_FILL));
    }
}

// A loaded interstitial; it has no content, so showing it closes it at once.
final class InterstitialAd {
    final InterstitialAdService b = new InterstitialAdService();

    void b(Activity activity) {
        ContentCallbackWrapper content = b.content;
        if (content != null) {
            new Handler(Looper.getMainLooper()).post(content.callback::onAdDismissedFullScreenContent);
        }
    }
}

final class InterstitialAdService {
    ContentCallbackWrapper content;

    void U0(ContentCallbackWrapper content) {
        this.content = content;
    }
}

final class ContentCallbackWrapper {
    final FullScreenContentCallback callback;

    ContentCallbackWrapper(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

// The SDK settings: initialisation state, listeners waiting for it, and the ad manager service.
final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;
    AdPreloader a, b, c;
    final Object d = new Object(), h = new Object();
    final List<OnInitializationCompleteListener> e = new ArrayList<>();
    boolean f, g;
    AdManagerService i;

    static synchronized MobileAdsSettingManager d() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    void b(Context context) {
        if (i == null) {
            i = new AdManagerService();
        }
    }

    // Initialises on the calling thread.
    void c() {
        i.a();
    }

    // Initialisation status per mediation adapter: there are none.
    Map<String, Object> e() {
        return Collections.emptyMap();
    }
}

// The ad manager service: initialisation completes at once; keeps the app muted flag.
final class AdManagerService {
    InitializationDoneListener listener;
    RequestConfiguration config;
    boolean muted;

    void z3(InitializationDoneListener listener) {
        this.listener = listener;
    }

    void D3(RequestConfiguration config) {
        this.config = config;
    }

    void O(boolean muted) {
        this.muted = muted;
    }

    void a() {
        if (listener != null) {
            listener.a();
        }
    }
}

final class RequestConfiguration {
}

// Initialisation finished: marks the settings initialised and tells the waiting listeners.
final class InitializationDoneListener {
    private final MobileAdsSettingManager settings;

    InitializationDoneListener(MobileAdsSettingManager settings, byte kind) {
        this.settings = settings;
    }

    void a() {
        List<OnInitializationCompleteListener> waiting;
        synchronized (settings.d) {
            settings.f = false;
            settings.g = true;
            waiting = new ArrayList<>(settings.e);
            settings.e.clear();
        }
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(settings.e());
        }
    }
}

final class InitializationRunnable implements Runnable {
    private final MobileAdsSettingManager settings;

    InitializationRunnable(MobileAdsSettingManager settings, byte kind) {
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.c();
    }
}

final class AdExecutors {
    static final Executor a = Executors.newSingleThreadExecutor(), b = a;
}

// Feature flags with their default values; none is served from elsewhere.
final class AdFlag {
    static final AdFlag a = new AdFlag(Boolean.FALSE), b = new AdFlag(Boolean.FALSE);
    private final Object value;

    AdFlag(Object value) {
        this.value = value;
    }

    Object c() {
        return value;
    }
}

final class InitFlags {
    static final AdFlag Lc = new AdFlag(Boolean.FALSE);

    static void a(Context context) {
    }
}

final class FlagClient {
    static final FlagClient e = new FlagClient();
    final Flags c = new Flags();

    static final class Flags {
        Object a(AdFlag flag) {
            return flag.c();
        }
    }
}

// Preloader of one ad format.
final class AdPreloader {
    final Context context;
    final AdFormat format;

    AdPreloader(Context context, AdFormat format) {
        this.context = context;
        this.format = format;
    }
}

enum AdFormat { INTERSTITIAL, REWARDED, APP_OPEN_AD }

final class AdsLog {
    static void d(String message) {
        Log.d("Ads", message);
    }

    static void g(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    static void j(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    static void l(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}

final class AdPreconditions {
    static void l(String message, boolean state) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}

// A banner: it keeps its unit id and size; no ad fills, so it stays empty.
class BannerViewBase extends FrameLayout {
    private String adUnitId;
    private BannerSize adSize = BannerSize.INVALID;

    BannerViewBase(Context context) {
        super(context);
    }

    void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    BannerSize getAdSize() {
        return adSize;
    }

    void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    void loadAd(AdRequest request) {
    }

    // Nothing loads, so there is nothing to pause, resume or release.
    void pause() {
    }

    void resume() {
    }

    void destroy() {
    }
}

final class BannerView extends BannerViewBase {
    BannerView(Context context) {
        super(context);
    }
}

final class BannerSize {
    static final BannerSize STANDARD = new BannerSize(320, 50), INVALID = new BannerSize(0, 0);
    final int widthDp, heightDp;
    boolean adaptive;

    BannerSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }
}

final class AdClient {
}

final class AdRegistry {
    static final AdClient CLIENT = new AdClient();
}
