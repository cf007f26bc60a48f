/*
 * Describes a pending intent sender (target package, intent, binder token, flags, user and request
 * code) and can be parceled. The token is the PendingIntent's binder, and readPendingIntent turns
 * such a binder back into a PendingIntent by writing it into a scratch Parcel and reading it with
 * the framework reader. writeToParcel and the Parcel constructor process targetPkg, intent, token,
 * flags and userId in one matching order.
 */
package com.calvitia.sdk.server.virtualservice.am;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class IntentSenderData implements Parcelable {

    public String targetPkg;
    public Intent intent;
    public IBinder token;
    public int flags;
    public int userId;
    public int requestCode;

    public IntentSenderData(String targetPkg, Intent intent, IBinder token, int flags, int userId, int requestCode) {
        this.targetPkg = targetPkg;
        this.intent = intent;
        this.token = token;
        this.flags = flags;
        this.userId = userId;
        this.requestCode = requestCode;
    }
    
    // Rebuilds a PendingIntent from its binder token by round-tripping it through a Parcel.
    public static PendingIntent readPendingIntent(IBinder binder) {
        // The parcel's position must be rewound to 0 after the write, or the read would start past
        // the binder and find nothing.
        Parcel p = Parcel.obtain();
        p.writeStrongBinder(binder);
        p.setDataPosition(0);
        try {
            // Returns null when the binder that was written was null.
            return PendingIntent.readPendingIntentOrNullFromParcel(p);
        } finally {
            // Recycling in finally returns the pooled Parcel even if the read throws.
            p.recycle();
        }
    }

    public PendingIntent getPendingIntent() {
        return readPendingIntent(this.token);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.targetPkg);
        dest.writeParcelable(this.intent, flags);
        dest.writeStrongBinder(this.token);
        dest.writeInt(this.flags);
        dest.writeInt(this.userId);
    }

    protected IntentSenderData(Parcel in) {
        this.targetPkg = in.readString();
        this.intent = in.readParcelable(Intent.class.getClassLoader());
        this.token = in.readStrongBinder();
        this.flags = in.readInt();
        this.userId = in.readInt();
    }

    public static final Creator<IntentSenderData> CREATOR = new Creator<IntentSenderData>() {
        @Override
        public IntentSenderData createFromParcel(Parcel in) {
            return new IntentSenderData(in);
        }

        @Override
        public IntentSenderData[] newArray(int size) {
            return new IntentSenderData[size];
        }
    };

    /**
     * Overwrites only targetPkg and flags; intent, token, userId and requestCode keep their
     * current values.
     */
    public void copyFrom(IntentSenderData other) {
        this.targetPkg = other.targetPkg;
        this.flags = other.flags;
    }

    @Override
    public String toString() {
        return "IntentSenderData{" +
                "targetPkg=" + this.targetPkg +
                ", intent=" + this.intent +
                ", token=" + this.token +
                ", userId=" + this.userId +
                '}';
    }
}
