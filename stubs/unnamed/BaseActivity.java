/*
 * Stand-in for the platform component base: a context wrapper whose base context is attached later.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class BaseActivity extends ContextWrapper {
    protected BaseActivity(Context base) {
        super(base);
    }
}
