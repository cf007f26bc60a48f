/*
 * Wraps an ActivityManager.RunningServiceInfo in a Parcelable of its own and hands all parceling
 * to the wrapped object's own writeToParcel and readFromParcel.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.ActivityManager;
import android.os.Parcel;
import android.os.Parcelable;

public class RunningServiceInfoEx implements Parcelable {

    private ActivityManager.RunningServiceInfo info;

    public RunningServiceInfoEx(ActivityManager.RunningServiceInfo info) {
        this.info = info;
    }

    public ActivityManager.RunningServiceInfo getRunningServiceInfo() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // No null marker is written, so info must be non-null here; the stream holds exactly what
        // RunningServiceInfo writes.
        info.writeToParcel(dest, flags);
    }

    /**
     * Discards the current info and fills a fresh instance, so a reused wrapper never keeps values
     * from a previous read.
     */
    public void readFromParcel(Parcel in) {
        info = new ActivityManager.RunningServiceInfo();
        info.readFromParcel(in);
    }

    protected RunningServiceInfoEx(Parcel in) {
        info = new ActivityManager.RunningServiceInfo();
        info.readFromParcel(in);
    }

    public static final Parcelable.Creator<RunningServiceInfoEx> CREATOR = new Parcelable.Creator<RunningServiceInfoEx>() {
        @Override
        public RunningServiceInfoEx createFromParcel(Parcel in) {
            return new RunningServiceInfoEx(in);
        }

        @Override
        public RunningServiceInfoEx[] newArray(int size) {
            return new RunningServiceInfoEx[size];
        }
    };
}
