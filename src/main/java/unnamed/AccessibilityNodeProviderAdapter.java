/*
 * Adapts Android's AccessibilityNodeProvider callbacks to a LevelGenerator host: node lookups,
 * focus lookups, actions and extra-data requests are all passed to the host. NodeInfoCompat
 * wrappers go in one direction only: they are built around the framework's node for extra data,
 * and unwrapped to the raw node on the way back out.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import java.util.List;

public final class AccessibilityNodeProviderAdapter extends AccessibilityNodeProvider {
   public final LevelGenerator host;

   public AccessibilityNodeProviderAdapter(LevelGenerator host) {
      this.host = host;
   }

   @Override
   public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
      NodeInfoCompat compat = new NodeInfoCompat(info);
      this.host.addExtraData(virtualViewId, compat, extraDataKey, arguments);
   }

   @Override
   public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
      NodeInfoCompat compat = this.host.findNodeInfo(virtualViewId);
      // A null wrapper from the host becomes a null node, which tells the framework there is no
      // node for that id.
      return compat == null ? null : compat.info;
   }

   @Override
   public final List findAccessibilityNodeInfosByText(String text, int virtualViewId) {
      // Text search is not passed to the host, so the result is null for every text and view id.
      return null;
   }

   @Override
   public final AccessibilityNodeInfo findFocus(int focus) {
      NodeInfoCompat compat = this.host.findFocusInfo(focus);
      return compat == null ? null : compat.info;
   }

   @Override
   public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
      return this.host.performAction(virtualViewId, action, arguments);
   }
}
