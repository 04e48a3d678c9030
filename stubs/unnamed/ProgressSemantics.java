/*
 * Stand-in for a one-argument lambda class of the progress indicators, kind 2: the determinate
 * indicator's semantics, a progress bar reporting its progress (0..1).
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ProgressSemantics implements Function1 {
    private final Function0 progress;

    public ProgressSemantics(Function0 progress, byte kind) {
        this.progress = progress;
    }

    @Override
    public Object invoke(Object view) {
        describe((View) view, progress);
        return Unit.INSTANCE;
    }

    /** The view reads as a progress bar; with no progress it is indeterminate. */
    static void describe(View view, Function0 progress) {
        view.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName("android.widget.ProgressBar");
                if (progress != null) {
                    info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, 0f, 1f, (Float) progress.invoke()));
                }
            }
        });
    }
}
