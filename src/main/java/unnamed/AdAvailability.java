/*
 * The app's ad consent state, from the last consent update: unknown until then, consent not
 * required, required (no choice made yet), granted, blocked (a choice was made but ads may not be
 * requested) or disabled (the update failed and no consent state is known).
 */
package unnamed;

public final class AdAvailability {
    public static final int UNKNOWN = 0, NOT_REQUIRED = 1, REQUIRED = 2, GRANTED = 3, BLOCKED = 4, DISABLED = 5;

    public volatile int status = UNKNOWN;

    // Reads the consent information after an update, or after a failed one when failed is set.
    public void update(ConsentInformation info, boolean failed) {
        int consent = info.getConsentStatus();
        status = consent == ConsentInformation.OBTAINED ? (info.canRequestAds() ? GRANTED : BLOCKED)
                : consent == ConsentInformation.REQUIRED ? REQUIRED
                : consent == ConsentInformation.NOT_REQUIRED ? NOT_REQUIRED
                : failed ? DISABLED : UNKNOWN;
    }

    public boolean isGranted() {
        return status == GRANTED;
    }

    public boolean isRequired() {
        return status == REQUIRED;
    }

    public boolean isBlocked() {
        return status == BLOCKED;
    }

    public boolean isDisabled() {
        return status == DISABLED;
    }
}
