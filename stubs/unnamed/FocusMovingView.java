/*
 * Stand-in for a view that moves focus itself in a direction (Compose's host view); FocusUtils
 * hands it directional requests.
 */
package unnamed;

import android.graphics.Rect;

public interface FocusMovingView {
    boolean requestFocus(int direction, Rect previouslyFocusedRect);
}
