/*
 * Stand-in for Play services' generated SafeParcel creators; the kind byte picks the class read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Decodes only kind 23 into BooleanFlagsParcelable and throws IllegalStateException on a bad
 * header, where Play services' SafeParcelReader throws its ParseException; it also skips that
 * reader's checks that each field has the expected size and that reading ends exactly at the
 * object's end.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    private static final int OBJECT_HEADER = 20293;
    private final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 23) {
            throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
        FlagsSpec spec = new FlagsSpec();
        int header = parcel.readInt();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new IllegalStateException("Not a SafeParcel object: " + Integer.toHexString(header));
        }
        int end = fieldSize(parcel, header) + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            int next = fieldSize(parcel, field) + parcel.dataPosition();
            switch (field & 0xFFFF) {
                case 2:
                    spec.flagOne = parcel.readInt() != 0;
                    break;
                case 3:
                    spec.flagTwo = parcel.readInt() != 0;
                    break;
                case 4:
                    spec.flagThree = parcel.readInt() != 0;
                    break;
                default:
                    break;
            }
            parcel.setDataPosition(next);
        }
        return new BooleanFlagsParcelable(spec);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 23) {
            throw new IllegalStateException("Unknown parcelable kind " + kind);
        }
        return new BooleanFlagsParcelable[size];
    }

    private static int fieldSize(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }
}
