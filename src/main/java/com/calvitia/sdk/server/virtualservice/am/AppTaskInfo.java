/*
 * Carries a task's user id, its intent and two component names across a Binder boundary as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in the same fixed order,
 * so CREATOR can rebuild the same set of values on the other side.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class AppTaskInfo implements Parcelable {
    
    public int userId;
    public Intent intent;
    public ComponentName component;
    public ComponentName fallbackComponent;

    public AppTaskInfo(
            int userId, Intent intent,
            ComponentName component,
            ComponentName fallbackComponent
    ) {
        this.userId = userId;
        this.intent = intent;
        this.component = component;
        this.fallbackComponent = fallbackComponent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        // Null fields are written as a null marker by writeParcelable and come back as null when
        // read.
        dest.writeParcelable(intent, flags);
        dest.writeParcelable(component, flags);
        dest.writeParcelable(fallbackComponent, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads must follow the write order exactly: the int first, then intent, component and
     * fallbackComponent; swapping any two would misread the stream.
     */
    protected AppTaskInfo(Parcel in) {
        userId = in.readInt();
        intent = in.readParcelable(Intent.class.getClassLoader());
        component = in.readParcelable(ComponentName.class.getClassLoader());
        fallbackComponent = in.readParcelable(ComponentName.class.getClassLoader());
    }

    public static final Creator<AppTaskInfo> CREATOR = new Creator<AppTaskInfo>() {
        @Override
        public AppTaskInfo createFromParcel(Parcel in) {
            return new AppTaskInfo(in);
        }

        @Override
        public AppTaskInfo[] newArray(int size) {
            return new AppTaskInfo[size];
        }
    };
}
