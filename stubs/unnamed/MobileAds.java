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
    public abstract void onAdLoaded(cs2 ad);

    public abstract void onAdFailedToLoad(int code);
}

interface OnInitializationCompleteListener {
    void onInitializationComplete(Map<String, Object> status);
}

// Ad request builder and request, carrying the network extras.
class nx4 {
    final Bundle extras = new Bundle();

    nx4 h1(Bundle networkExtras) {
        extras.putAll(networkExtras);
        return this;
    }
}

final class b3 extends nx4 {
    b3(byte kind) {
    }
}

final class c3 {
    final Bundle extras;

    c3(b3 builder) {
        extras = new Bundle(builder.extras);
    }
}

// Interstitial loading: nothing fills, so every load answers "no fill" on the main thread.
final class hd0 {
    static final int NO_FILL = 3;

    static void a(Context context, String adUnitId, c3 request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(NO_FILL));
    }
}

// A loaded interstitial; it has no content, so showing it closes it at once.
final class cs2 {
    final hs2 b = new hs2();

    void b(Activity activity) {
        mf2 content = b.content;
        if (content != null) {
            new Handler(Looper.getMainLooper()).post(content.callback::onAdDismissedFullScreenContent);
        }
    }
}

final class hs2 {
    mf2 content;

    void U0(mf2 content) {
        this.content = content;
    }
}

final class mf2 {
    final FullScreenContentCallback callback;

    mf2(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}

// The SDK settings: initialisation state, listeners waiting for it, and the ad manager service.
final class pr3 {
    private static pr3 instance;
    zn3 a, b, c;
    final Object d = new Object(), h = new Object();
    final List<OnInitializationCompleteListener> e = new ArrayList<>();
    boolean f, g;
    i83 i;

    static synchronized pr3 d() {
        if (instance == null) {
            instance = new pr3();
        }
        return instance;
    }

    void b(Context context) {
        if (i == null) {
            i = new i83();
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
final class i83 {
    ll3 listener;
    jt2 config;
    boolean muted;

    void z3(ll3 listener) {
        this.listener = listener;
    }

    void D3(jt2 config) {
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

final class jt2 {
}

// Initialisation finished: marks the settings initialised and tells the waiting listeners.
final class ll3 {
    private final pr3 settings;

    ll3(pr3 settings, byte kind) {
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

final class rp3 implements Runnable {
    private final pr3 settings;

    rp3(pr3 settings, byte kind) {
        this.settings = settings;
    }

    @Override
    public void run() {
        settings.c();
    }
}

final class de2 {
    static final Executor a = Executors.newSingleThreadExecutor(), b = a;
}

// Feature flags with their default values; none is served from elsewhere.
final class un2 {
    static final un2 a = new un2(Boolean.FALSE), b = new un2(Boolean.FALSE);
    private final Object value;

    un2(Object value) {
        this.value = value;
    }

    Object c() {
        return value;
    }
}

final class om2 {
    static final un2 Lc = new un2(Boolean.FALSE);

    static void a(Context context) {
    }
}

final class ve2 {
    static final ve2 e = new ve2();
    final Flags c = new Flags();

    static final class Flags {
        Object a(un2 flag) {
            return flag.c();
        }
    }
}

// Preloader of one ad format.
final class zn3 {
    final Context context;
    final t2 format;

    zn3(Context context, t2 format) {
        this.context = context;
        this.format = format;
    }
}

enum t2 { INTERSTITIAL, REWARDED, APP_OPEN_AD }

final class sj3 {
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

final class ie2 {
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

    void loadAd(c3 request) {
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
