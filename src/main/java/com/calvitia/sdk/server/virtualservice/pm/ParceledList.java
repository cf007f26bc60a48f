/*
 * Wraps a list of Parcelable elements so it can be written to and rebuilt from a Parcel,
 * overriding hooks of the Application superclass, which holds the list. An element is written in
 * one of two ways: as the identity of its creator through the reflective Ref_Parcel bridge, or as
 * its own contents through writeToParcel. Creators are read back through the same bridge. The
 * static CREATOR rebuilds an instance through the private (Parcel, ClassLoader) constructor. Each
 * method also steps the shared static counters sGuard and sCursor, keeping each in 0..127.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.calvitia.sdk.reflect.android.os.Ref_Parcel;

import java.util.Collections;
import java.util.List;

public class ParceledList<T extends Parcelable> extends Application {
    /**
     * Together with sCursor, a pair of counters that methods step by a constant and reduce modulo
     * 128; in some methods the parity of the new value picks the branch taken.
     */
    public static int sGuard = 1;
    public static int sCursor = 0;

    static {
        // When the class first loads, sGuard is 1, so sCursor becomes (1 + 33) % 128 = 34.
        int i = sGuard + 33;
        sCursor = i % 128;
        int i2 = i % 2;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.Application
    public void ActionBar(int initialCapacity) {
        int i = sGuard + 37;
        sCursor = i % 128;
        int i2 = i % 2;
        // Capacity handling is left to the superclass; the counter updates around this call do not
        // touch the argument.
        super.ActionBar(initialCapacity);
        int i3 = sGuard + 97;
        sCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.Application
    public List Application() {
        int i = sGuard + 77;
        sCursor = i % 128;
        if (i % 2 == 0) {
            // Returns the superclass's element list, which describeContents walks to visit every
            // element.
            return super.Application();
        }
        super.Application();
        int i2 = 88 / 0;
        return null;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.Application
    public void Activity(Object obj, Parcel parcel) {
        int i = sCursor + 113;
        sGuard = i % 128;
        if (!(i % 2 == 0)) {
            // Writes only the identity of the element's creator, not its contents, by way of
            // writeElement(T, Parcel); the cast assumes obj is a T.
            writeElement((T) ((Parcelable) obj), parcel);
            return;
        }
        writeElement((T) ((Parcelable) obj), parcel);
        Object[] objArr = null;
        int length = objArr.length;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.Application
    public void StateListAnimator(Object element, Parcel dest, int flags) {
        int i = sCursor + 49;
        sGuard = i % 128;
        if ((i % 2 == 0 ? '-' : '*') == '-') {
            writeElement((T) ((Parcelable) element), dest, flags);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        // Writes the element's own contents with the caller's flags, by way of writeElement(T,
        // Parcel, int).
        writeElement((T) ((Parcelable) element), dest, flags);
        int i2 = sGuard + 19;
        sCursor = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Passes the given list straight to the superclass constructor.
     */
    public ParceledList(List<T> from) {
        super(from);
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.Application
    public Parcelable.Creator<?> Activity(Parcel readFrom, ClassLoader loader) {
        int i = sGuard + 111;
        sCursor = i % 128;
        // Reads a Parcelable.Creator through the reflective Ref_Parcel.readParcelableCreator,
        // using loader to resolve the class; this is the read-side counterpart of writeElement(T,
        // Parcel).
        Parcelable.Creator<?> readParcelableCreator = Ref_Parcel.readParcelableCreator.invoke(readFrom, loader);
        int i2 = sCursor + 53;
        sGuard = i2 % 128;
        if (!(i2 % 2 == 0)) {
            return readParcelableCreator;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.Application
    public void writeToParcel(Parcel dest, int flags) {
        int i = sGuard + 9;
        sCursor = i % 128;
        if ((i % 2 != 0 ? '_' : 31) != 31) {
            super.writeToParcel(dest, flags);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        // Bulk writing of the list is left to the superclass.
        super.writeToParcel(dest, flags);
        int i2 = sGuard + 109;
        sCursor = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override // com.calvitia.sdk.server.virtualservice.pm.Application
    public int describeContents() {
        int i = sCursor + 51;
        sGuard = i % 128;
        int i1 = i % 2;
        List<T> list = Application();
        // Starts at 0 and ORs in each element's mask, so one element that reports
        // CONTENTS_FILE_DESCRIPTOR marks the whole list. An empty list yields 0. Example: masks 0
        // and 1 give 0 | 1 = 1.
        int flags = 0;
        for (int i2 = 0; i2 < list.size(); i2++) {
            int i3 = sGuard + 77;
            sCursor = i3 % 128;
            int i4 = i3 % 2;
            flags |= ((Parcelable) list.get(i2)).describeContents();
        }
        return flags;
    }

    public void writeElement(T element, Parcel dest, int flags) {
        int i = sGuard + 5;
        sCursor = i % 128;
        if ((i % 2 != 0 ? 'G' : 'Z') != 'Z') {
            element.writeToParcel(dest, flags);
            Object[] objArr = null;
            int length = objArr.length;
            return;
        }
        // Serializes the element body with the caller's flags; a null element fails here.
        element.writeToParcel(dest, flags);
    }

    public void writeElement(T element, Parcel dest) {
        int i = sGuard + 35;
        sCursor = i % 128;
        int i2 = i % 2;
        // Records which creator the element uses rather than its data, through the reflective
        // bridge into Parcel.
        Ref_Parcel.writeParcelableCreator.invoke(dest, element);
        int i3 = sGuard + 49;
        sCursor = i3 % 128;
        int i4 = i3 % 2;
    }

    public static <T extends Parcelable> ParceledList<T> empty() {
        // Backed by Collections.emptyList(), which is immutable and shared.
        ParceledList<T> parceledList = new ParceledList<>(Collections.emptyList());
        int i = sCursor + 71;
        sGuard = i % 128;
        if (!(i % 2 == 0)) {
            return parceledList;
        }
        int i2 = 9 / 0;
        return parceledList;
    }

    /**
     * Both createFromParcel variants go through newFromParcel, which calls the private (Parcel,
     * ClassLoader) constructor; the variant without a loader passes null. This creator keeps its
     * own pair of counters, separate from the outer class's.
     */
    public static final Parcelable.ClassLoaderCreator<ParceledList> CREATOR = new Parcelable.ClassLoaderCreator() {
        public static int sCursor;
        public static int sGuard = 1;

        public ParceledList newFromParcel(Parcel source, ClassLoader loader) {
            ParceledList newFromParcel = new ParceledList<>(source, loader);
            int i = sCursor + 19;
            sGuard = i % 128;
            int i2 = i % 2;
            return newFromParcel;
        }

        public ParceledList newFromParcel(Parcel source) {
            ParceledList newFromParcel = new ParceledList<>(source, null);
            int i = sCursor + 71;
            sGuard = i % 128;
            if (i % 2 != 0) {
                return newFromParcel;
            }
            throw null;
        }

        public ParceledList[] newArrayOf(int size) {
            int i = sGuard + 21;
            sCursor = i % 128;
            int i2 = i % 2;
            // As with any new array of this type, every slot starts as null.
            ParceledList[] parceledListArr = new ParceledList[size];
            int i3 = sCursor + 71;
            sGuard = i3 % 128;
            int i4 = i3 % 2;
            return parceledListArr;
        }

        @Override // android.os.Parcelable.Creator
        public ParceledList[] newArray(int size) {
            int i = sGuard + 103;
            sCursor = i % 128;
            int i2 = i % 2;
            ParceledList[] newArrayOf = newArrayOf(size);
            int i3 = sCursor + 9;
            sGuard = i3 % 128;
            if (!(i3 % 2 == 0)) {
                return newArrayOf;
            }
            throw null;
        }

        @Override // android.os.Parcelable.ClassLoaderCreator
        public Object createFromParcel(Parcel source, ClassLoader loader) {
            int i = sGuard + 15;
            sCursor = i % 128;
            int i2 = i % 2 != 0 ? 36 : 59;
            ParceledList newFromParcel = newFromParcel(source, loader);
            if (i2 != 59) {
                int i3 = 49 / 0;
            }
            return newFromParcel;
        }

        @Override // android.os.Parcelable.Creator
        public Object createFromParcel(Parcel source) {
            int i = sCursor + 11;
            sGuard = i % 128;
            int i2 = i % 2;
            ParceledList newFromParcel = newFromParcel(source);
            int i3 = sCursor + 119;
            sGuard = i3 % 128;
            int i4 = i3 % 2;
            return newFromParcel;
        }
    };

    /**
     * CREATOR is the only caller shown; reading the list from source is left to the superclass
     * constructor.
     */
    private ParceledList(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
