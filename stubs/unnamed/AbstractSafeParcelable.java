/*
 * Stand-in for Play services' SafeParcelable base: a Parcelable without special contents.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
