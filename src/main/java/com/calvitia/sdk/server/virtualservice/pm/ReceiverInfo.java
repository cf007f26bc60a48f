/*
 * Pairs a receiver's ActivityInfo with its intent filters so both can cross a Parcel together.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ReceiverInfo implements Parcelable {

    public ActivityInfo activityInfo;
    public List<IntentFilter> filters;

    public ReceiverInfo(ActivityInfo activityInfo, List<IntentFilter> filters) {
        this.activityInfo = activityInfo;
        this.filters = filters;
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcelable is written first and the typed filter list second. The Parcel constructor
        // reads them back in that order, and a null list comes back as null from
        // createTypedArrayList.
        dest.writeParcelable(this.activityInfo, flags);
        dest.writeTypedList(this.filters);
    }

    protected ReceiverInfo(Parcel in) {
        // ActivityInfo's class loader is passed so readParcelable can find its CREATOR.
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        this.filters = in.createTypedArrayList(IntentFilter.CREATOR);
    }

    public static final Creator<ReceiverInfo> CREATOR = new Creator<ReceiverInfo>() {
        @Override
        public ReceiverInfo createFromParcel(Parcel source) {
            return new ReceiverInfo(source);
        }

        @Override
        public ReceiverInfo[] newArray(int size) {
            return new ReceiverInfo[size];
        }
    };
}
