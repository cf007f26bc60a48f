/*
 * Pairs an ActivityInfo with the Intent that launches it, so that both can travel through a Parcel
 * together. Writing puts activityInfo before intent, and both the constructor and readFromParcel
 * read them back in that order.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class LaunchActivityInfo implements Parcelable {
    
    public ActivityInfo activityInfo;
    public Intent intent;

    public LaunchActivityInfo(ActivityInfo activityInfo, Intent intent) {
        this.activityInfo = activityInfo;
        this.intent = intent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Either field may be null; writeParcelable records that, and the matching read returns
        // null.
        dest.writeParcelable(this.activityInfo, flags);
        dest.writeParcelable(this.intent, flags);
    }

    /**
     * Refills an existing instance from a parcel and replaces both fields; it mirrors the Parcel
     * constructor and must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        this.intent = in.readParcelable(Intent.class.getClassLoader());
    }

    protected LaunchActivityInfo(Parcel in) {
        this.activityInfo = in.readParcelable(ActivityInfo.class.getClassLoader());
        this.intent = in.readParcelable(Intent.class.getClassLoader());
    }

    public static final Creator<LaunchActivityInfo> CREATOR = new Creator<LaunchActivityInfo>() {
        @Override
        public LaunchActivityInfo createFromParcel(Parcel in) {
            return new LaunchActivityInfo(in);
        }

        @Override
        public LaunchActivityInfo[] newArray(int size) {
            return new LaunchActivityInfo[size];
        }
    };
}
