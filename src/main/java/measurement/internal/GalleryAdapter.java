/*
 * Static helpers only; the private constructor means no instance is ever made. Writes and reads
 * must pair in the same order on the same parcel, because a parcelable is only a presence int
 * followed by the object's own fields.
 */
package measurement.internal;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel helpers for the measurement binder calls. An interface goes as its binder (null stays
 * null); a parcelable goes behind an int 1, or as a lone int 0 when it is null.
 */
public final class GalleryAdapter {
    /** The flags handed to writeToParcel for a nested parcelable. */
    public static final int flags = 0;

    private GalleryAdapter() {
    }

    public static void writeInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        // A null value writes only 0. A non-null value writes 1 and then its fields, and
        // readParcelable reads that int first to decide.
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, flags);
    }

    /** Reads back what writeParcelable wrote. */
    public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero int, not only 1, is read as a present value.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }
}
