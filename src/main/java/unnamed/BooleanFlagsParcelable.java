/*
 * An immutable set of three booleans written in the safe-parcelable layout. The layout is an
 * object header, then fields 2, 3 and 4, each with a 4-byte size and each written as the int 1 or
 * 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanFlagsParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<BooleanFlagsParcelable> CREATOR = new ParcelableCreator((byte)23);
   public final boolean flagOne;
   public final boolean flagThree;
   public final boolean flagTwo;

   public BooleanFlagsParcelable(boolean flagOne, boolean flagTwo, boolean flagThree) {
      this.flagOne = flagOne;
      this.flagTwo = flagTwo;
      this.flagThree = flagThree;
   }

   public BooleanFlagsParcelable(FlagsSpec spec) {
      this(spec.flagOne, spec.flagTwo, spec.flagThree);
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned here has to be passed to finishObjectHeader after the last field is
      // written.
      int header = ParcelWriter.beginObjectHeader(parcel, 20293);
      // Field numbers and their order decide how the flags are read back, so they have to stay
      // matched with the reading side.
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(this.flagOne ? 1 : 0);
      ParcelWriter.writeFieldHeader(parcel, 3, 4);
      parcel.writeInt(this.flagTwo ? 1 : 0);
      ParcelWriter.writeFieldHeader(parcel, 4, 4);
      parcel.writeInt(this.flagThree ? 1 : 0);
      ParcelWriter.finishObjectHeader(parcel, header);
   }
}
