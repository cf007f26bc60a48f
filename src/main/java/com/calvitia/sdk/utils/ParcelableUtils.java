package com.calvitia.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableUtils {

    private ParcelableUtils() {
    }

    /** The bytes of parcelable written into a Parcel with the given flags. */
    public static byte[] marshallParcelable(Parcelable parcelable, int flags) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, flags);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    /** A Parcel holding bytes, positioned at its start; null for null or empty bytes. */
    public static Parcel unmarshall(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(bytes, 0, bytes.length);
        parcel.setDataPosition(0);
        return parcel;
    }
}
