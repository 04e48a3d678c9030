package unnamed;

/**
 * Listens for ad events and, when size tracking is switched on in AdConfig, stores the width and
 * height from each ad's size details. Session starts are ignored.
 */
public final class AdSizeTracker implements AdEventListener {
  public int width;
  public int height;

  @Override
  public final void onSessionStart(SessionInfo session) {}

  @Override
  public final synchronized void onAdInfo(AdInfo ad) {
    if (((Boolean) AdConfig.INSTANCE.flags.get(AdFlags.AD_SIZE_TRACKING)).booleanValue()) {
      try {
        // A missing response or missing details throws NullPointerException here, which returns
        // early and leaves the last recorded size as it was.
        AdSizeInfo size = (AdSizeInfo) ad.response.details;
        this.width = size.width;
        this.height = size.height;
      } catch (NullPointerException e) {
        // ads without size details are ignored
        return;
      }
    }
  }
}
