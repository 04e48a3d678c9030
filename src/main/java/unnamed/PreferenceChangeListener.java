/*
 * Keeps a PreferenceHolder's cached value current: on every change notification, whatever key
 * changed, it rereads the preferences named by prefsName through Utils.readPreferences with the
 * stored Context and sets the result into the holder's cachedValue.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    public final PreferenceHolder holder;
    public final Context context;
    public final String prefsName;

    public PreferenceChangeListener(PreferenceHolder preferenceHolder, Context context, String str) {
        this.holder = preferenceHolder;
        this.context = context;
        this.prefsName = str;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        this.holder.cachedValue.set(Utils.readPreferences(this.context, this.prefsName));
    }
}
