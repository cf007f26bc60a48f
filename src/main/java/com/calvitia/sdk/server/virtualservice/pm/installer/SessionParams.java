/*
 * Mirrors the platform PackageInstaller.SessionParams as a Parcelable so install-session
 * parameters can be sent over Binder and converted in both directions. fromPlatformSessionParams
 * reads the fields of a platform object through reflective handles. toPlatformSessionParams writes
 * them into a new platform instance built with the same mode. Fields present only on some
 * platforms are copied only when their handle is non-null or FeatureFlags2 reports support, and
 * the parcel layout follows the same checks. Writer and reader must therefore see the same results
 * for these checks, or every read after volumeUuid falls out of step.
 */
package com.calvitia.sdk.server.virtualservice.pm.installer;

import android.content.pm.DataLoaderParams;
import android.content.pm.DataLoaderParamsParcel;
import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import app.resources.FeatureFlags2;
import support.PackageInstallerRefs;
import app.resources.ReflectUtils;

public class SessionParams implements Parcelable {
    /**
     * These alias the platform mode constants, so a mode held here passes unchanged to the
     * platform constructor.
     */
    public static final int MODE_FULL = PackageInstaller.SessionParams.MODE_FULL_INSTALL;
    public static final int MODE_INHERIT = PackageInstaller.SessionParams.MODE_INHERIT_EXISTING;
    public static final int INVALID_ID = -1;
    public static final int FLAG_128 = 0x80;
    public static final int FLAG_4096 = 0x1000;
    /**
     * These defaults (mode, sizeBytes and appIconLastModified at -1, installLocation at 1) last
     * only until a constructor overwrites them. The int constructor keeps every one except mode.
     */
    public int mode = SessionParams.INVALID_ID;
    public int installFlags;
    public int installLocation = 1;
    public long sizeBytes = -1;
    public String appPackageName;
    public Bitmap appIcon;
    public String appLabel;
    public long appIconLastModified = -1;
    public Uri originatingUri;
    public Uri referrerUri;
    public String abiOverride;
    public String volumeUuid;
    public String[] grantedRuntimePermissions;
    public boolean isMultiPackage;
    public boolean isStaged;
    public DataLoaderParams dataLoaderParams;
    /**
     * Stays null unless FeatureFlags2.supportsPermissionStates() is true and a parcel read or
     * platform copy fills it.
     */
    public ArrayMap<String, Integer> permissionStates;

    /**
     * Reads in the order writeToParcel writes. The three optional blocks (permission array, data
     * loader, permission map) are present only when the same runtime checks pass, so both ends
     * must agree on those checks.
     */
    public SessionParams(Parcel parcel) {
        mode = parcel.readInt();
        installFlags = parcel.readInt();
        installLocation = parcel.readInt();
        sizeBytes = parcel.readLong();
        appPackageName = parcel.readString();
        appIcon = parcel.readParcelable(Bitmap.class.getClassLoader());
        appLabel = parcel.readString();
        appIconLastModified = parcel.readLong();
        originatingUri = parcel.readParcelable(Uri.class.getClassLoader());
        referrerUri = parcel.readParcelable(Uri.class.getClassLoader());
        abiOverride = parcel.readString();
        volumeUuid = parcel.readString();
        if (PackageInstallerRefs.SessionParamsRef.grantedRuntimePermissions != null) {
            // createStringArray gives null when the writer wrote a null array, so a null
            // grantedRuntimePermissions comes back as null.
            grantedRuntimePermissions = parcel.createStringArray();
        }
        isMultiPackage = parcel.readInt() == 1;
        isStaged = parcel.readInt() == 1;
        if (PackageInstallerRefs.SessionParamsDataLoaderRef.dataLoaderParams != null) {
            // On the wire this is the DataLoaderParamsParcel that writeToParcel took from
            // getData(). A null here means no data loader was set, so dataLoaderParams stays null.
            var dataLoaderParamsParcel = parcel.readParcelable(DataLoaderParamsParcel.class.getClassLoader());
            if((dataLoaderParamsParcel != null)) {
                // Rebuilds the object by reflectively calling the DataLoaderParams constructor
                // that takes that parcel.
                dataLoaderParams = (DataLoaderParams) ReflectUtils.newInstance(DataLoaderParams.class,
                        (DataLoaderParamsParcel) dataLoaderParamsParcel);
            }
        }
        if (FeatureFlags2.supportsPermissionStates()) {
            permissionStates = new ArrayMap<>();
            // Fills the ArrayMap just created, using the String key and Integer value types that
            // writeMap in writeToParcel produced.
            parcel.readMap(permissionStates, null ,String.class, Integer.class);
        }
    }

    public SessionParams(int mode) {
        this.mode = mode;
    }

    @SuppressWarnings("JavaReflectionMemberAccess")
    public PackageInstaller.SessionParams toPlatformSessionParams() {
        // The mode goes through the public constructor. Every other field is then set through
        // reflective handles, replacing whatever value the constructor chose.
        var params = new PackageInstaller.SessionParams(mode);
        PackageInstallerRefs.SessionParamsRef.installFlags.set(params, installFlags);
        PackageInstallerRefs.SessionParamsRef.installLocation.set(params, installLocation);
        PackageInstallerRefs.SessionParamsRef.sizeBytes.set(params, sizeBytes);
        PackageInstallerRefs.SessionParamsRef.appPackageName.set(params, appPackageName);
        PackageInstallerRefs.SessionParamsRef.appIcon.set(params, appIcon);
        PackageInstallerRefs.SessionParamsRef.appLabel.set(params, appLabel);
        PackageInstallerRefs.SessionParamsRef.appIconLastModified.set(params, appIconLastModified);
        PackageInstallerRefs.SessionParamsRef.originatingUri.set(params, originatingUri);
        PackageInstallerRefs.SessionParamsRef.referrerUri.set(params, referrerUri);
        PackageInstallerRefs.SessionParamsRef.abiOverride.set(params, abiOverride);
        PackageInstallerRefs.SessionParamsRef.volumeUuid.set(params, volumeUuid);
        // Only one permission form is copied: the granted-permission array when its field exists,
        // otherwise the mPermissionStates map, looked up by name, when FeatureFlags2 allows it.
        if (PackageInstallerRefs.SessionParamsRef.grantedRuntimePermissions != null) {
            PackageInstallerRefs.SessionParamsRef.grantedRuntimePermissions.set(params, grantedRuntimePermissions);
        } else if (FeatureFlags2.supportsPermissionStates()) {
            ReflectUtils.setObjectField(params, "mPermissionStates", permissionStates);
        }
        // Optional fields that have no handle on this platform are skipped, so the platform object
        // keeps its own value for them.
        if (PackageInstallerRefs.SessionParamsRef.isMultiPackage != null) {
            PackageInstallerRefs.SessionParamsRef.isMultiPackage.set(params, isMultiPackage);
        }
        if (PackageInstallerRefs.SessionParamsStagedRef.isStaged != null) {
            PackageInstallerRefs.SessionParamsStagedRef.isStaged.set(params, isStaged);
        }
        if (PackageInstallerRefs.SessionParamsDataLoaderRef.dataLoaderParams != null) {
            PackageInstallerRefs.SessionParamsDataLoaderRef.dataLoaderParams.set(params, dataLoaderParams);
        }
        return params;
    }

    @SuppressWarnings({"JavaReflectionMemberAccess", "ConstantConditions"})
    public static SessionParams fromPlatformSessionParams(PackageInstaller.SessionParams params) {
        // mode is read first because the int constructor needs it, and the remaining fields are
        // then copied one at a time.
        var ret = new SessionParams(PackageInstallerRefs.SessionParamsRef.mode.get(params));
        ret.installFlags = PackageInstallerRefs.SessionParamsRef.installFlags.get(params);
        ret.installLocation = PackageInstallerRefs.SessionParamsRef.installLocation.get(params);
        ret.sizeBytes = PackageInstallerRefs.SessionParamsRef.sizeBytes.get(params);
        ret.appPackageName = PackageInstallerRefs.SessionParamsRef.appPackageName.get(params);
        ret.appIcon = PackageInstallerRefs.SessionParamsRef.appIcon.get(params);
        ret.appLabel = PackageInstallerRefs.SessionParamsRef.appLabel.get(params);
        ret.appIconLastModified = PackageInstallerRefs.SessionParamsRef.appIconLastModified.get(params);
        ret.originatingUri = PackageInstallerRefs.SessionParamsRef.originatingUri.get(params);
        ret.referrerUri = PackageInstallerRefs.SessionParamsRef.referrerUri.get(params);
        ret.abiOverride = PackageInstallerRefs.SessionParamsRef.abiOverride.get(params);
        ret.volumeUuid = PackageInstallerRefs.SessionParamsRef.volumeUuid.get(params);
        // Mirrors toPlatformSessionParams: the array is used when its field exists, and
        // permissionStates is read only otherwise, so this method fills at most one of the two.
        if (PackageInstallerRefs.SessionParamsRef.grantedRuntimePermissions != null) {
            ret.grantedRuntimePermissions =
                    (String[]) PackageInstallerRefs.SessionParamsRef.grantedRuntimePermissions.get(params);
        } else if (FeatureFlags2.supportsPermissionStates()) {
            ret.permissionStates = (ArrayMap<String, Integer>) ReflectUtils.getObjectField(params, "mPermissionStates");
        }
        // When a handle is missing, the matching field keeps its Java default of false or null.
        if (PackageInstallerRefs.SessionParamsRef.isMultiPackage != null) {
            ret.isMultiPackage = PackageInstallerRefs.SessionParamsRef.isMultiPackage.get(params);
        }
        if (PackageInstallerRefs.SessionParamsStagedRef.isStaged != null) {
            ret.isStaged = PackageInstallerRefs.SessionParamsStagedRef.isStaged.get(params);
        }
        if (PackageInstallerRefs.SessionParamsDataLoaderRef.dataLoaderParams != null) {
            ret.dataLoaderParams = PackageInstallerRefs.SessionParamsDataLoaderRef.dataLoaderParams.get(params);
        }
        return ret;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, guarded by the same three
     * conditional checks.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mode);
        dest.writeInt(installFlags);
        dest.writeInt(installLocation);
        dest.writeLong(sizeBytes);
        dest.writeString(appPackageName);
        dest.writeParcelable(appIcon, flags);
        dest.writeString(appLabel);
        dest.writeLong(appIconLastModified);
        dest.writeParcelable(originatingUri, flags);
        dest.writeParcelable(referrerUri, flags);
        dest.writeString(abiOverride);
        dest.writeString(volumeUuid);
        if (PackageInstallerRefs.SessionParamsRef.grantedRuntimePermissions != null) {
            dest.writeStringArray(grantedRuntimePermissions);
        }
        dest.writeInt(isMultiPackage ? 1 : 0);
        dest.writeInt(isStaged ? 1 : 0);
        // While the data loader field exists, a slot is always written, even for null, so the
        // reader can read it without checking anything beyond the same handle.
        if(PackageInstallerRefs.SessionParamsDataLoaderRef.dataLoaderParams != null) {
            if (dataLoaderParams != null) {
                dest.writeParcelable(dataLoaderParams.getData(), flags);
            } else {
                dest.writeParcelable(null, flags);
            }
        }

        // The map is written last, guarded by the same flag the reader checks before calling
        // readMap.
        if (FeatureFlags2.supportsPermissionStates()) {
            dest.writeMap(permissionStates);
        }
    }

    /**
     * Parcelable needs this field. createFromParcel delegates to the Parcel constructor, and
     * newArray returns an array of nulls.
     */
    public static final Creator<SessionParams> CREATOR = new Creator<>() {
        @Override
        public SessionParams createFromParcel(Parcel in) {
            return new SessionParams(in);
        }

        @Override
        public SessionParams[] newArray(int size) {
            return new SessionParams[size];
        }
    };
}
