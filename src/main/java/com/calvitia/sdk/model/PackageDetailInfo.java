/*
 * Carries details about one installed package (its label, PackageInfo, source and data
 * directories, a checksum, an install time and a file size) across processes as a Parcel, with a
 * leading version number.
 */
package com.calvitia.sdk.model;

import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

public class PackageDetailInfo implements Parcelable {
    /**
     * Written first into every Parcel. Reading accepts whatever number is stored and does not
     * compare it with this constant.
     */
    private static final int VERSION = 1;

    private int version = VERSION;

    public String label;

    public PackageInfo packageInfo;

    public String sourceDir;

    public String dataDir;

    public String checksum;

    public long installTime;

    public long fileSize;

    public PackageDetailInfo() {

    }

    protected PackageDetailInfo(Parcel in) {
        this.version = in.readInt();
        this.label = in.readString();
        this.packageInfo = PackageInfo.CREATOR.createFromParcel(in);
        this.sourceDir = in.readString();
        this.dataDir = in.readString();
        this.checksum = in.readString();
        this.installTime = in.readLong();
        this.fileSize = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.version);
        dest.writeString(this.label);
        // packageInfo is written inline with no null marker, so it must be non-null here. The
        // reader rebuilds it with PackageInfo.CREATOR at the same position.
        packageInfo.writeToParcel(dest, flags);
        dest.writeString(this.sourceDir);
        dest.writeString(this.dataDir);
        dest.writeString(this.checksum);
        dest.writeLong(this.installTime);
        dest.writeLong(this.fileSize);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, overwriting this instance, and
     * matches the Parcel constructor step for step.
     */
    public void readFromParcel(Parcel source) {
        this.version = source.readInt();
        this.label = source.readString();
        packageInfo = PackageInfo.CREATOR.createFromParcel(source);
        this.sourceDir = source.readString();
        this.dataDir = source.readString();
        this.checksum = source.readString();
        this.installTime = source.readLong();
        this.fileSize = source.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PackageDetailInfo> CREATOR = new Creator<PackageDetailInfo>() {
        @Override
        public PackageDetailInfo createFromParcel(Parcel source) {
            return new PackageDetailInfo(source);
        }

        @Override
        public PackageDetailInfo[] newArray(int size) {
            return new PackageDetailInfo[size];
        }
    };
}
