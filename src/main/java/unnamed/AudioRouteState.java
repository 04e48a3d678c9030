/*
 * Mutable record of audio routing: a fixed settings reference plus mode, device, count and
 * selected index. A new state starts in the default mode with no device, a count of 0 and an index
 * of -1. The copy constructor copies every field and shares the settings and device references.
 */
package unnamed;

import android.media.AudioDeviceInfo;

public final class AudioRouteState {
  public final AudioSettings settings;
  public AudioMode mode;
  public AudioDeviceInfo device;
  public int count;
  public int selectedIndex;

  public AudioRouteState(AudioSettings settings) {
    this.settings = settings;
    mode = AudioMode.DEFAULT;
    count = 0;
    selectedIndex = -1;
  }

  public AudioRouteState(AudioRouteState other) {
    this.settings = other.settings;
    this.mode = other.mode;
    this.device = other.device;
    this.count = other.count;
    this.selectedIndex = other.selectedIndex;
  }
}
