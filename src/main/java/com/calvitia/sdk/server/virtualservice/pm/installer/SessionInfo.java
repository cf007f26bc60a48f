/*
 * Holds the state of one install session as plain fields so it can be sent across Binder as a
 * Parcelable, and turns it back into a platform PackageInstaller.SessionInfo on demand. The Parcel
 * constructor and writeToParcel handle the fields in one fixed order, so the two must change
 * together. toPlatformSessionInfo builds a new platform object through reflective handles and
 * copies each field across. It sets the optional fields only when the running platform exposes
 * them.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import support.PackageInstallerRefs;

public class SessionInfo implements Parcelable {
    public int sessionId;
    public String installerPackageName;
    public String resolvedBaseCodePath;
    public float progress;
    public boolean sealed;
    public boolean active;
    public int mode;
    public int installReason;
    /**
     * Defaults to INVALID_ID (-1), so a session built with the no-argument constructor reads as
     * having no parent.
     */
    public int parentSessionId = INVALID_ID;
    public long sizeBytes;
    public String appPackageName;
    public Bitmap appIcon;
    public CharSequence appLabel;
    public int reserved;
    public static final int INVALID_ID = -1;
    public boolean isMultiPackage;
    public boolean isStaged;
    public boolean isCommitted;

    public SessionInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, and any reordering or type
     * change shifts every later read. sealed and active each come from one byte, while the last
     * three booleans each come from a full int where only 1 counts as true.
     */
    protected SessionInfo(Parcel in) {
        sessionId = in.readInt();
        installerPackageName = in.readString();
        resolvedBaseCodePath = in.readString();
        progress = in.readFloat();
        sealed = in.readByte() != 0;
        active = in.readByte() != 0;
        mode = in.readInt();
        installReason = in.readInt();
        parentSessionId = in.readInt();
        sizeBytes = in.readLong();
        appPackageName = in.readString();
        appIcon = in.readParcelable(Bitmap.class.getClassLoader());
        // The label comes back as a plain String because writeToParcel flattens the CharSequence
        // with toString, and a null label comes back as null.
        appLabel = in.readString();
        isMultiPackage = in.readInt() == 1;
        isStaged = in.readInt() == 1;
        isCommitted = in.readInt() == 1;
    }

    /**
     * Parcelable needs this field so Parcel can rebuild instances. newArray only allocates,
     * leaving every slot null.
     */
    public static final Creator<SessionInfo> CREATOR = new Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            return new SessionInfo(in);
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    public PackageInstaller.SessionInfo toPlatformSessionInfo() {
        // The platform object is created through a reflective constructor handle, and each field
        // is then written through its own field handle.
        PackageInstaller.SessionInfo info = PackageInstallerRefs.SessionInfoRef.ctor.newInstance();
        PackageInstallerRefs.SessionInfoRef.sessionId.set(info, sessionId);
        PackageInstallerRefs.SessionInfoRef.installerPackageName.set(info, installerPackageName);
        PackageInstallerRefs.SessionInfoRef.resolvedBaseCodePath.set(info, resolvedBaseCodePath);
        PackageInstallerRefs.SessionInfoRef.progress.set(info, progress);
        PackageInstallerRefs.SessionInfoRef.sealed.set(info, sealed);
        PackageInstallerRefs.SessionInfoRef.active.set(info, active);
        PackageInstallerRefs.SessionInfoRef.mode.set(info, mode);
        PackageInstallerRefs.SessionInfoRef.sizeBytes.set(info, sizeBytes);
        PackageInstallerRefs.SessionInfoRef.appPackageName.set(info, appPackageName);
        PackageInstallerRefs.SessionInfoRef.appIcon.set(info, appIcon);
        PackageInstallerRefs.SessionInfoRef.appLabel.set(info, appLabel);
        // Fields missing on the running platform version are null and skipped
        if (PackageInstallerRefs.SessionInfoRef.installReason != null) {
            PackageInstallerRefs.SessionInfoRef.installReason.set(info, installReason);
        }
        if (PackageInstallerRefs.SessionInfoRef.parentSessionId != null) {
            PackageInstallerRefs.SessionInfoRef.parentSessionId.set(info, parentSessionId);
        }
        if (PackageInstallerRefs.SessionInfoRef.isStaged != null) {
            PackageInstallerRefs.SessionInfoRef.isStaged.set(info, isStaged);
        }
        if (PackageInstallerRefs.SessionInfoRef.isMultiPackage != null) {
            PackageInstallerRefs.SessionInfoRef.isMultiPackage.set(info, isMultiPackage);
        }
        if (PackageInstallerRefs.SessionInfoRef.isCommitted != null) {
            PackageInstallerRefs.SessionInfoRef.isCommitted.set(info, isCommitted);
        }
        return info;
    }

    /**
     * Uses the same order and the same primitive widths as the Parcel constructor. The reserved
     * field is not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(sessionId);
        dest.writeString(installerPackageName);
        dest.writeString(resolvedBaseCodePath);
        dest.writeFloat(progress);
        dest.writeByte((byte) (sealed ? 1 : 0));
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeInt(mode);
        dest.writeInt(installReason);
        dest.writeInt(parentSessionId);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        // toString keeps only the text of the label, so any styling spans on a CharSequence are
        // lost in transit.
        dest.writeString(appLabel != null ? appLabel.toString() : null);
        dest.writeInt(isMultiPackage ? 1 : 0);
        dest.writeInt(isStaged ? 1 : 0);
        dest.writeInt(isCommitted ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
