/*
 * Parcelable wrapper around one platform android.app.job.JobWorkItem, so that item can travel as
 * this package's own type. writeToParcel nests the held item with writeParcelable. The Parcel
 * constructor reads it back, and CREATOR reaches that constructor through readItem when a parcel
 * is unmarshalled. The item may be null, as with the no-argument constructor, and it then
 * round-trips as null.
 */
package com.calvitia.sdk.server.virtualservice.job;

import android.os.Parcel;
import android.os.Parcelable;

public class JobWorkItem implements Parcelable {
    private static int sIndexA = 1;
    /**
     * Parcel finds the Creator through this public static field named CREATOR. Its own static
     * counters shadow the outer class's.
     */
    public static final Parcelable.Creator<JobWorkItem> CREATOR = new Parcelable.Creator<JobWorkItem>() {

        private static int sIndexA = 1;
        private static int sIndexB = 0;

        @Override
        public JobWorkItem createFromParcel(Parcel parcel) {
            sIndexA = (sIndexB + 67) % 128;
            JobWorkItem readItem = readItem(parcel);

            int i = sIndexA + 75;
            sIndexB = i % 128;
            if (i % 2 == 0) {
                return readItem;
            }
            throw null;
        }

        @Override
        public JobWorkItem[] newArray(int i) {
            int tick = sIndexA + 33;
            sIndexB = tick % 128;

            JobWorkItem[] newItemArray = newItemArray(i);
            if (tick % 2 != 0) {
                throw null;
            }

            int tick2 = sIndexB + 83;
            sIndexA = tick2 % 128;
            if (tick2 % 2 == 0) {
                int a = 29 / 0;
            }
            return newItemArray;
        }

        // Delegates to the protected Parcel constructor, which it can reach because the anonymous
        // class is nested inside JobWorkItem.
        public JobWorkItem readItem(Parcel parcel) {
            JobWorkItem jobWorkItem = new JobWorkItem(parcel);
            sIndexB = (sIndexA + 11) % 128;
            return jobWorkItem;
        }

        public JobWorkItem[] newItemArray(int i) {
            int tick = sIndexB = (sIndexA + 1) % 128;
            // Every slot starts as null, which is what Parcelable.Creator.newArray is expected to
            // return.
            JobWorkItem[] jobWorkItemArr = new JobWorkItem[i];

            int a = tick + 91;
            sIndexA = a % 128;
            if (a % 2 != 0) {
                return jobWorkItemArr;
            }
            throw null;
        }
    };
    /**
     * Declared after CREATOR, so static initialization sets it once sIndexA holds 1, giving (1 +
     * 25) % 128 = 26.
     */
    private static int sIndexB = (sIndexA + 25) % 128;
    /**
     * The only state written to or read from a parcel; it stays null when the no-argument
     * constructor is used.
     */
    private android.app.job.JobWorkItem item;

    @Override
    public int describeContents() {
        int tick = sIndexB;
        int i = tick + 69;
        sIndexA = i % 128;
        int result = i % 2 == 0 ? 1 : 0;
        tick += 111;
        sIndexA = tick % 128;
        return result;
    }

    public android.app.job.JobWorkItem getItem() {
        int i = sIndexB + 67;
        sIndexA = i % 128;
        if (i % 2 != 0) {
            return this.item;
        }
        throw null;
    }

    public void setItem(android.app.job.JobWorkItem jobWorkItem) {
        int tick = sIndexA = (sIndexB + 125) % 128;
        this.item = jobWorkItem;
        int i = tick + 73;
        sIndexB = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int tick = sIndexA + 35;
        sIndexB = tick % 128;
        // writeParcelable records the item's class name before its data, so the reader can
        // recreate that type. A null item is written as a null marker.
        parcel.writeParcelable(this.item, i);
        if (tick % 2 != 0) {
            int a = 71 / 0;
        }
    }

    public JobWorkItem() {
    }

    public JobWorkItem(android.app.job.JobWorkItem jobWorkItem) {
        this.item = jobWorkItem;
    }

    protected JobWorkItem(Parcel parcel) {
        // The platform class's own loader resolves the class name that writeToParcel stored. The
        // cast throws if the parcel holds a different Parcelable type.
        this.item = (android.app.job.JobWorkItem) parcel.readParcelable(android.app.job.JobWorkItem.class.getClassLoader());
    }
}
