/*
 * Static one-line wrappers over platform calls: a package info lookup with empty PackageInfoFlags,
 * a typed Bundle parcelable read, the accessibility node unique id and text-selectable queries,
 * and setting a line-break style and word style on a StaticLayout builder.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AndroidCompat {
    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        // Flags of 0 ask for no extra package data; a missing package throws
        // NameNotFoundException.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableCompat(Bundle bundle, String key, Class clazz) {
        return bundle.getParcelable(key, clazz);
    }

    public static String getUniqueId(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getUniqueId();
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isTextSelectable();
    }

    public static final void setLineBreakConfig(StaticLayout.Builder builder, int lineBreakStyle, int lineBreakWordStyle) {
        // Both styles go into one built LineBreakConfig, which is then set on the builder.
        LineBreakConfig config = new LineBreakConfig.Builder()
                .setLineBreakStyle(lineBreakStyle)
                .setLineBreakWordStyle(lineBreakWordStyle)
                .build();
        builder.setLineBreakConfig(config);
    }
}
