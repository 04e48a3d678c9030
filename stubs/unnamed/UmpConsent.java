/* Stands in for the UMP consent SDK internals AdManager calls: consent and privacy options are not required. */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// Hears a consent update's outcome (also the privacy options form's).
interface ConsentInfoListener {
    void onConsentInfoUpdateSuccess();

    void onConsentInfoUpdateFailure(String error);
}

// The consent component: runs its requests on the main thread and holds the consent information.
final class k02 {
    private static k02 instance;
    final Executor c = command -> new Handler(Looper.getMainLooper()).post(command);
    final be5 h = new be5(this);

    static synchronized k02 p(Context context) {
        if (instance == null) {
            instance = new k02();
        }
        return instance;
    }
}

// Provides the one consent information object.
final class be5 {
    private final k02 component;
    private d35 info;

    be5(k02 component) {
        this.component = component;
    }

    synchronized d35 d_2() {
        if (info == null) {
            info = new d35(component);
        }
        return info;
    }
}

// The consent information: consent status, privacy options requirement, request bookkeeping.
final class d35 {
    static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    static final int PRIVACY_UNKNOWN = 1, PRIVACY_NOT_REQUIRED = 2, PRIVACY_REQUIRED = 3;
    final k02 b;
    final Object d = new Object();
    final Requests f = new Requests();
    boolean g;
    o35 i;
    int consent = UNKNOWN, privacy = PRIVACY_UNKNOWN;

    d35(k02 b) {
        this.b = b;
    }

    // Ads may be requested once consent is obtained or known not to be required.
    boolean a() {
        synchronized (d) {
            return consent == NOT_REQUIRED || consent == OBTAINED;
        }
    }

    int b() {
        synchronized (d) {
            return privacy;
        }
    }

    int c() {
        synchronized (d) {
            return consent;
        }
    }

    // The privacy options form: never required here, so the listener hears that none is shown.
    void e(Activity activity, ConsentInfoListener listener) {
        b.c.execute(() -> listener.onConsentInfoUpdateFailure("Privacy options form is not required."));
    }

    static final class Requests {
        final AtomicReference<Queue<Long>> f = new AtomicReference<>(new ConcurrentLinkedQueue<>());
    }
}

// Consent request parameters.
final class o35 {
    o35(byte kind) {
    }
}

// A consent information update: consent and privacy options come back not required.
final class bt1 implements Runnable {
    private final k02 component;
    private final ConsentInfoListener success;

    bt1(k02 component, Activity activity, o35 params, ConsentInfoListener success, ConsentInfoListener failure,
            byte kind, boolean flag) {
        this.component = component;
        this.success = success;
    }

    @Override
    public void run() {
        d35 info = component.h.d_2();
        synchronized (info.d) {
            info.consent = d35.NOT_REQUIRED;
            info.privacy = d35.PRIVACY_NOT_REQUIRED;
            info.g = false;
        }
        success.onConsentInfoUpdateSuccess();
    }
}
