package androidx.compose.ui;

import android.content.Context;
import android.widget.FrameLayout;

/** A parent whose class name marks it as a Compose host, for ComposeViewReporter's parent walk. */
public class ComposeHost extends FrameLayout {
    public ComposeHost(Context context) {
        super(context);
    }
}
