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
final class ConsentComponent {
    private static ConsentComponent instance;
    final Executor executor = command -> new Handler(Looper.getMainLooper()).post(command);
    final ConsentInformationProvider informationProvider = new ConsentInformationProvider(this);

    static synchronized ConsentComponent getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentComponent();
        }
        return instance;
    }
}

// Provides the one consent information object.
final class ConsentInformationProvider {
    private final ConsentComponent component;
    private ConsentInformation info;

    ConsentInformationProvider(ConsentComponent component) {
        this.component = component;
    }

    synchronized ConsentInformation get() {
        if (info == null) {
            info = new ConsentInformation(component);
        }
        return info;
    }
}

// The consent information: consent status, privacy options requirement, request bookkeeping.
final class ConsentInformation {
    static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, OBTAINED = 3;
    static final int PRIVACY_UNKNOWN = 1, PRIVACY_NOT_REQUIRED = 2, PRIVACY_REQUIRED = 3;
    final ConsentComponent component;
    final Object d = new Object();
    final Requests f = new Requests();
    boolean g;
    ConsentRequestParameters i;
    int consent = UNKNOWN, privacy = PRIVACY_UNKNOWN;

    ConsentInformation(ConsentComponent component) {
        this.component = component;
    }

    // Ads may be requested once consent is obtained or known not to be required.
    boolean canRequestAds() {
        synchronized (d) {
            return consent == NOT_REQUIRED || consent == OBTAINED;
        }
    }

    int getPrivacyOptionsRequirementStatus() {
        synchronized (d) {
            return privacy;
        }
    }

    int getConsentStatus() {
        synchronized (d) {
            return consent;
        }
    }

    // The privacy options form: never required here, so the listener hears that none is shown.
    void showPrivacyOptionsForm(Activity activity, ConsentInfoListener listener) {
        component.executor.execute(() -> listener.onConsentInfoUpdateFailure("Privacy options form is not required."));
    }

    static final class Requests {
        final AtomicReference<Queue<Long>> f = new AtomicReference<>(new ConcurrentLinkedQueue<>());
    }
}

// Consent request parameters.
final class ConsentRequestParameters {
    ConsentRequestParameters(byte kind) {
    }
}

// A consent information update: consent and privacy options come back not required.
final class ConsentUpdateRequest implements Runnable {
    private final ConsentComponent component;
    private final ConsentInfoListener success;

    ConsentUpdateRequest(ConsentComponent component, Activity activity, ConsentRequestParameters params, ConsentInfoListener success, ConsentInfoListener failure,
            byte kind, boolean flag) {
        this.component = component;
        this.success = success;
    }

    @Override
    public void run() {
        ConsentInformation info = component.informationProvider.get();
        synchronized (info.d) {
            info.consent = ConsentInformation.NOT_REQUIRED;
            info.privacy = ConsentInformation.PRIVACY_NOT_REQUIRED;
            info.g = false;
        }
        success.onConsentInfoUpdateSuccess();
    }
}
