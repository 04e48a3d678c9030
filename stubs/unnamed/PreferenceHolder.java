/*
 * Stand-in for Play services' cache of a shared-preferences file: a snapshot of its values,
 * refreshed by a PreferenceChangeListener on every change.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class PreferenceHolder {
    public final AtomicReference<Object> cachedValue = new AtomicReference<>();
    // Kept here: SharedPreferences holds its listeners only weakly.
    private final PreferenceChangeListener listener;

    public PreferenceHolder(Context context, String name) {
        cachedValue.set(Utils.readPreferences(context, name));
        listener = new PreferenceChangeListener(this, context, name);
        context.getSharedPreferences(name, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(listener);
    }
}
