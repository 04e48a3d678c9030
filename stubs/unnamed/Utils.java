/*
 * Stand-in for small library helpers the app's code calls as Utils.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Utils {
    private Utils() {
    }

    /** protobuf-lite: the 1-based number of an enum stored as a wire value, or 0 when unknown. */
    public static int fromWireValue(int wireValue) {
        return wireValue >= 0 ? wireValue + 1 : 0;
    }

    /** A snapshot of every value in the named shared-preferences file. */
    public static Map<String, ?> readPreferences(Context context, String name) {
        return new HashMap<>(context.getSharedPreferences(name, Context.MODE_PRIVATE).getAll());
    }
}
