/*
 * Holds one package's install record (ABI strings, installer, timestamps, version, app id,
 * per-user state keyed by user id and an optional environment) and converts it to and from JSON.
 * toJson and fromJson use the same keys, so fromJson reads back what toJson writes. Reads of
 * per-user state go through getUserState, which falls back to a shared default. Writes go through
 * ensureUserState, so a write creates and stores an entry for that user.
 */
package com.calvitia.sdk.server.virtualservice.pm;

import android.text.TextUtils;
import android.util.SparseArray;

import com.calvitia.sdk.model.EnvironmentInfo;

import java.util.Iterator;

import app.resources.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageSettingEx implements JsonSerializable {
    public static final int VERSION = 1;
    /**
     * Returned by getUserState for a user with no stored entry, so that user reads as installed,
     * not hidden and launched; this class never stores it in userState.
     */
    final static PackageUserStateEx DEFAULT_USER_STATE = new PackageUserStateEx();

    public String primaryCpuAbiString;
    public String secondaryCpuAbiString;
    public String installerPackage;
    public long timeStamp;
    public long firstInstallTime;
    public long lastUpdateTime;
    public int versionCode;
    public String name;
    public int appId;
    /**
     * Per-user state keyed by user id; ensureUserState creates an entry on first write, and
     * fromJson rebuilds the map.
     */
    private SparseArray<PackageUserStateEx> userState = new SparseArray<>();
    private EnvironmentInfo environment;

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("appId", appId);
        jsonObject.putOpt("name", name);
        jsonObject.putOpt("primaryCpuAbiString", primaryCpuAbiString);
        jsonObject.putOpt("secondaryCpuAbiString", secondaryCpuAbiString);
        jsonObject.putOpt("installerPackage", installerPackage);
        jsonObject.putOpt("timeStamp", timeStamp);
        jsonObject.putOpt("firstInstallTime", firstInstallTime);
        jsonObject.putOpt("lastUpdateTime", lastUpdateTime);
        jsonObject.putOpt("versionCode", versionCode);
        // User ids become string keys, so user 10 is written as "10". A null entry is passed to
        // put with a null value, which org.json treats as removing the key, so that user is left
        // out of the output.
        if (userState != null) {
            JSONObject jsonObjectUserState = new JSONObject();
            for (int i = 0; i < userState.size(); i++) {
                PackageUserStateEx packageUserState = userState.valueAt(i);
                int key = userState.keyAt(i);
                JSONObject jsonObjectUser = packageUserState != null ? packageUserState.toJson() : null;
                jsonObjectUserState.put(String.valueOf(key), jsonObjectUser);
            }
            jsonObject.putOpt("userState", jsonObjectUserState);
        }
        if (environment != null) {
            jsonObject.putOpt("environment", environment.toJson());
        }
        return jsonObject;
    }

    @Override
    public void fromJson(JSONObject jsonObject) throws JSONException {
        if (jsonObject != null) {
            // Missing keys read as 0 for numbers and as an empty string for name, so an empty
            // object gives appId 0 and name "".
            appId = jsonObject.optInt("appId");
            name = jsonObject.optString("name");
            primaryCpuAbiString = JsonSerializable.optNullableString(jsonObject, "primaryCpuAbiString");
            secondaryCpuAbiString = JsonSerializable.optNullableString(jsonObject, "secondaryCpuAbiString");
            installerPackage = JsonSerializable.optNullableString(jsonObject, "installerPackage");
            timeStamp = jsonObject.optLong("timeStamp");
            firstInstallTime = jsonObject.optLong("firstInstallTime");
            lastUpdateTime = jsonObject.optLong("lastUpdateTime");
            versionCode = jsonObject.optInt("versionCode");
            JSONObject jsonObjectUserState = jsonObject.optJSONObject("userState");
            // When userState is absent the current map is kept. When present it replaces the map,
            // and values that are not objects are skipped. A non-numeric key makes
            // Integer.parseInt throw NumberFormatException.
            if (jsonObjectUserState != null) {
                userState = new SparseArray<>();
                for (Iterator<String> it = jsonObjectUserState.keys(); it.hasNext(); ) {
                    String key = it.next();
                    JSONObject jsonObjectUser = jsonObjectUserState.optJSONObject(key);
                    if (jsonObjectUser != null) {
                        PackageUserStateEx userStateEx = new PackageUserStateEx();
                        userStateEx.fromJson(jsonObjectUser);
                        userState.put(Integer.parseInt(key), userStateEx);
                    }
                }
            }
            JSONObject jsonObjectEnvironment = jsonObject.optJSONObject("environment");
            // environment is replaced only when the key holds an object; otherwise the previous
            // value stays.
            if (jsonObjectEnvironment != null) {
                environment = new EnvironmentInfo();
                environment.fromJson(jsonObjectEnvironment);
            }
        }
    }


    /**
     * Read-only lookup: a missing user gets DEFAULT_USER_STATE without being stored, so
     * isInstalled(5) on an empty map returns true.
     */
    public PackageUserStateEx getUserState(int userId) {
        PackageUserStateEx packageUserState = userState.get(userId);
        if (packageUserState != null) {
            return packageUserState;
        }
        return DEFAULT_USER_STATE;
    }

    private PackageUserStateEx ensureUserState(int userId) {
        PackageUserStateEx packageUserState = userState.get(userId);
        if (packageUserState == null) {
            packageUserState = new PackageUserStateEx();
            userState.put(userId, packageUserState);
        }
        return packageUserState;
    }

    /**
     * running is stored inverted, so setUserState(0, true, false, true) leaves notLaunched false.
     */
    public void setUserState(int userId, boolean running, boolean hidden, boolean installed) {
        PackageUserStateEx packageUserState = ensureUserState(userId);
        packageUserState.notLaunched = !running;
        packageUserState.hidden = hidden;
        packageUserState.installed = installed;
    }

    public void setInstalled(boolean installed, int userId) {
        ensureUserState(userId).installed = installed;
    }

    public boolean isInstalled(int userId) {
        return getUserState(userId).installed;
    }

    /**
     * Counts only when dataAppDir is non-empty; a null or empty dataAppDir returns null, though
     * toJson still writes the stored object.
     */
    public EnvironmentInfo getEnvironment() {
        return environment != null && !TextUtils.isEmpty(environment.dataAppDir) ? environment : null;
    }

    public void setEnvironment(EnvironmentInfo environment) {
        this.environment = environment;
    }

    @Override
    public String toString() {
        return "PackageSettingEx{" +
                "appId=" + appId +
                ", name=" + name +
                ", versionCode=" + versionCode +
                '}';
    }
}
