package unnamed;

import android.os.IInterface;

/**
 * Binder-style interface that exposes an instance identifier and a session token string.
 */
public interface DeviceIdProvider extends IInterface {
  public String getInstanceId();

  public String getSessionToken();
}
