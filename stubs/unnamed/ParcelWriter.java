/*
 * Stand-in for library helpers the app's code calls as ParcelWriter: Play services' SafeParcel
 * headers, Kotlin's function-arity check and Compose's default column and row arrangements.
 */
package unnamed;

import android.os.Parcel;

import java.lang.reflect.Method;

public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * SafeParcel header: field id in the low 16 bits, size in the high 16 bits; a size of 0xFFFF
     * or more is written as 0xFFFF followed by the size in its own int.
     */
    public static void writeFieldHeader(Parcel parcel, int field, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        } else {
            parcel.writeInt(size << 16 | field);
        }
    }

    /** Starts an object; returns the position its contents start at, for finishObjectHeader. */
    public static int beginObjectHeader(Parcel parcel, int field) {
        parcel.writeInt(0xFFFF0000 | field);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Throws ClassCastException unless the object is a function taking the given argument count. */
    public static void checkArity(int arity, Object function) {
        if (function == null) {
            return;
        }
        for (Method method : function.getClass().getMethods()) {
            if (method.getName().equals("invoke") && method.getParameterCount() == arity) {
                return;
            }
        }
        throw new ClassCastException(function.getClass().getName() + " is not a function of arity " + arity);
    }

    /** Compose's default arrangements for GameScreen's column (Arrangement.Top) and row (Arrangement.Start). */
    public static final SpacedArrangement columnArrangement = EffectHelpers.COLUMN_TOP;
    public static final SpacedArrangement rowArrangement = EffectHelpers.ROW_START;
}
