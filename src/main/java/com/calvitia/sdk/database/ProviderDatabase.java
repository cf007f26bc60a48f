/*
 * Stores the package records and per-package permission flags of a package manager in a SQLite
 * database, with a preferences file beside it. Records go in through savePackage, which turns a
 * PackageRecord into column values with packageToValues and then updates or inserts by package
 * name. Reads go through readPackage, which rebuilds a record from a cursor row: the identity
 * columns first, then the JSON setting, then parcel blobs when the stored SDK key matches the
 * running one. queryAllPackages wraps its whole pass in a preferences counter, so that a pass that
 * never finished makes the next one skip parcel decoding. The permission methods keep one flags
 * value for each package name and permission pair.
 */
package com.calvitia.sdk.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageParser;
import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.ArrayMap;

import com.calvitia.sdk.compat.AndroidVersionCompat;
import com.calvitia.sdk.context.HostContext;
import com.calvitia.sdk.database.ProviderTables.Packages;
import com.calvitia.sdk.database.ProviderTables.Permissions;
import com.calvitia.sdk.logger.AppLogger;
import com.calvitia.sdk.server.EventReporter;
import com.calvitia.sdk.server.virtualservice.pm.PackageRecord;
import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;
import com.calvitia.sdk.utils.ParcelableUtils;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ProviderDatabase {

    /**
     * Created on the first getInstance call and shared by every caller after that.
     */
    public static ProviderDatabase sInstance = null;

    /**
     * Holds the "parser_package_state" counter that updateParserState and resetParserState keep
     * across process restarts.
     */
    public final SharedPreferences preferences;
    /**
     * One writable connection, opened in the constructor and used by every query, update and
     * transaction here.
     */
    public final SQLiteDatabase database;

    /**
     * Double-checked lazy creation: the unlocked check avoids taking the lock once the instance
     * exists, and the second check inside the lock stops two threads from each building one.
     */
    public static ProviderDatabase getInstance() {
        if (sInstance == null) {
            synchronized (ProviderDatabase.class) {
                if (sInstance == null) {
                    sInstance = new ProviderDatabase();
                }
            }
        }
        return sInstance;
    }

    /**
     * HostContext must already return a usable context. getWritableDatabase may create or upgrade
     * the schema, so the first getInstance call does disk work.
     */
    private ProviderDatabase() {
        preferences = HostContext.getContext().getSharedPreferences("lite_config", Context.MODE_PRIVATE);
        ProviderOpenHelper openHelper = new ProviderOpenHelper(HostContext.getContext());
        database = openHelper.getWritableDatabase();
    }

    /**
     * Throws InvalidParameterException when the record has no parsed package, and SQLiteException
     * when the write affects nothing.
     */
    public void savePackage(PackageRecord record) throws Exception {
        PackageParser.Package pkg = record.pkg;
        if (pkg == null) {
            throw new InvalidParameterException("save package is null");
        }
        long time = SystemClock.uptimeMillis();
        String packageName = pkg.packageName;
        String selection = Packages.PACKAGE_NAME + " = ?";
        String[] selectionArgs = new String[]{packageName};
        Cursor cursor = null;
        try {
            // Only the id column is fetched, since all that matters is whether a row with this
            // package name exists.
            cursor = database.query("packages", new String[]{"id"}, selection, selectionArgs, null, null, null);
            long result;
            // The values are built before choosing the branch, so the same columns are written
            // whether the row is updated or inserted.
            ContentValues values = packageToValues(record);
            if (cursor.getCount() > 0) {
                result = database.update("packages", values, selection, selectionArgs);
                time = SystemClock.uptimeMillis() - time;
                AppLogger.d("ProviderDatabase update package [" + packageName + "] " + time + "ms");
            } else {
                result = database.insert("packages", null, values);
                time = SystemClock.uptimeMillis() - time;
                AppLogger.d("ProviderDatabase insert package [" + packageName + "] " + time + "ms");
            }
            // update returns the number of rows changed and insert returns the new row id or -1,
            // so a value of zero or less means nothing was stored in either case.
            if (result <= 0) {
                throw new SQLiteException("save package failure");
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public PackageRecord readPackage(Cursor cursor) {
        return readPackage(cursor, true);
    }

    /**
     * The name, app id, shared user id and kernel group id columns must be present, or
     * getColumnIndexOrThrow throws. The SDK key and JSON setting columns are optional. With
     * readParcel false, the record comes back with no pkg and no parcel setting.
     */
    public PackageRecord readPackage(Cursor cursor, boolean readParcel) {
        String packageName = cursor.getString(cursor.getColumnIndexOrThrow(Packages.PACKAGE_NAME.name));
        int appId = cursor.getInt(cursor.getColumnIndexOrThrow(Packages.APP_ID.name));
        String sharedUserId = cursor.getString(cursor.getColumnIndexOrThrow(Packages.SHARED_USER_ID.name));
        String kernelGroupId = cursor.getString(cursor.getColumnIndexOrThrow(Packages.KERNEL_GROUP_ID.name));
        PackageRecord record = new PackageRecord(packageName, appId, sharedUserId, kernelGroupId);
        int sdk = cursor.getColumnIndex(Packages.SDK_INT_KEY.name);
        if (sdk != -1) {
            String sdkIntKey = cursor.getString(sdk);
            record.sdkIntKey = sdkIntKey;
        }
        try {
            // A JSON parse failure is only logged, so the record keeps going with a null
            // jsonSetting and the parcel fallback below can still run.
            int json = cursor.getColumnIndex(Packages.SETTING_JSON.name);
            if (json != -1) {
                String content = cursor.getString(json);
                if (!TextUtils.isEmpty(content)) {
                    PackageSettingEx setting = new PackageSettingEx();
                    setting.readFromJSONObject(new JSONObject(content));
                    record.jsonSetting = setting;
                }
            }
        } catch (Throwable throwable) {
            AppLogger.e("ProviderDatabase read package setting json error [" + packageName + "], " + throwable.getMessage());
        }
        String sdkIntKey = AndroidVersionCompat.getSdkIntKey();
        // Parcel blobs are decoded only when the row was written under the same SDK key as now and
        // the caller asked for them. A row with an empty or different key comes back with identity
        // fields and JSON setting only.
        if (!TextUtils.isEmpty(record.sdkIntKey) && sdkIntKey.equals(record.sdkIntKey) && readParcel) {
            try {
                // The parcel copy of the setting is read only as a fallback when no JSON setting
                // was found.
                if (record.jsonSetting == null) {
                    int parcel = cursor.getColumnIndexOrThrow(Packages.SETTING_PARCEL.name);
                    if (parcel != -1) {
                        Parcel source = ParcelableUtils.unmarshall(cursor.getBlob(parcel));
                        PackageSettingEx setting = source.readParcelable(PackageSettingEx.class.getClassLoader());
                        source.recycle();
                        record.parcelSetting = setting;
                    }
                }
            } catch (Throwable e) {
                AppLogger.w("ProviderDatabase read package setting parcel error [" + packageName + "], package setting json = " + record.jsonSetting + " -> " + e.getMessage());
            }
            try {
                int parcelType = cursor.getColumnIndexOrThrow(Packages.PACKAGE_PARCEL.name);
                byte[] bytes = cursor.getBlob(parcelType);
                Parcel source = ParcelableUtils.unmarshall(bytes);
                // A null parcel from the blob returns the record without a pkg.
                if (source == null) {
                    return record;
                }
                PackageParser.Package pkg = source.readParcelable(PackageParser.Package.class.getClassLoader());
                source.recycle();
                // The decoded package gets its extras from the JSON setting if present, otherwise
                // from the parcel setting, which may itself be null.
                if (pkg != null) {
                    if (record.jsonSetting != null) {
                        pkg.mExtras = record.jsonSetting;
                    } else {
                        pkg.mExtras = record.parcelSetting;
                    }
                }
                record.pkg = pkg;
            } catch (Throwable throwable) {
                AppLogger.e("ProviderDatabase read package error [" + packageName + "], " + throwable.getMessage());
            }
        } else {
            AppLogger.w("ProviderDatabase sdk int is changed [" + packageName + "] " + record.sdkIntKey + " -> " + sdkIntKey);
        }
        return record;
    }

    /**
     * Returns null for an empty name, a missing row or any error, each of which is logged, never
     * thrown.
     */
    public PackageRecord queryPackage(String packageName) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(packageName)) {
                AppLogger.e("ProviderDatabase query package name is null");
            } else {
                long time = SystemClock.uptimeMillis();
                String selection = Packages.PACKAGE_NAME + " = ?";
                String[] selectionArgs = new String[]{packageName};
                // The limit of "1" means at most one row, so moveToLast just positions on that row
                // if it exists.
                cursor = database.query("packages", null, selection, selectionArgs, null, null, null, "1");
                // The window has to be set before the first move, because the row holds the
                // package parcel blob.
                setCursorWindow("query_package_" + packageName, cursor);
                if (cursor.moveToLast()) {
                    // Reads with readParcel true, so parcel decoding here depends only on the SDK
                    // key check.
                    PackageRecord record = readPackage(cursor);
                    time = SystemClock.uptimeMillis() - time;
                    AppLogger.d("ProviderDatabase query package [" + packageName + "] " + time + "ms");
                    return record;
                } else {
                    AppLogger.w("ProviderDatabase query package [" + packageName + "] is empty");
                }
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Same lookup as queryPackage, but the record passes through checkPackageValid, so a row whose
     * APK path is gone also yields null.
     */
    public PackageRecord queryPackageAndValidate(String name) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(name)) {
                AppLogger.e("ProviderDatabase query package name is null");
            } else {
                long time = SystemClock.uptimeMillis();
                String selection = Packages.PACKAGE_NAME + " = ?";
                String[] selectionArgs = new String[]{name};
                cursor = database.query("packages", null, selection, selectionArgs, null, null, null, "1");
                setCursorWindow("query_package_" + name, cursor);
                if (cursor.moveToLast()) {
                    PackageRecord record = readPackage(cursor);
                    time = SystemClock.uptimeMillis() - time;
                    AppLogger.d("ProviderDatabase query package [" + name + "] " + time + "ms");
                    return checkPackageValid(record);
                } else {
                    AppLogger.w("ProviderDatabase query package [" + name + "] is empty");
                }
            }
        } catch (Throwable e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The record is returned only when it has a package, that package has ApplicationInfo, the
     * sourceDir is non-empty, and a file exists at that path. Any missing link gives null.
     */
    public final PackageRecord checkPackageValid(PackageRecord record) {
        if (record == null) {
            return null;
        }
        PackageParser.Package pkg = record.pkg;
        if (pkg == null) {
            return null;
        }
        ApplicationInfo appInfo = pkg.applicationInfo;
        if (appInfo == null) {
            return null;
        }
        String sourceDir = appInfo.sourceDir;
        if (TextUtils.isEmpty(sourceDir)) {
            return null;
        }
        File file = new File(sourceDir);
        if (!file.exists()) {
            return null;
        }
        return record;
    }

    /**
     * Only the JSON setting column is read, so no parcel is decoded and no large cursor window is
     * needed. Returns null when there is no row, the JSON is empty, or parsing fails.
     */
    public PackageSettingEx queryPackageSetting(String name) {
        Cursor cursor = null;
        try {
            if (TextUtils.isEmpty(name)) {
                AppLogger.e("ProviderDatabase query package setting name is null");
            } else {
                long time = SystemClock.uptimeMillis();
                String[] columns = new String[]{Packages.SETTING_JSON.name};
                String selection = Packages.PACKAGE_NAME + " = ?";
                String[] selectionArgs = new String[]{name};
                cursor = database.query("packages", columns, selection, selectionArgs, null, null, null, "1");
                if (cursor.moveToLast()) {
                    String json = cursor.getString(cursor.getColumnIndexOrThrow(Packages.SETTING_JSON.name));
                    if (!TextUtils.isEmpty(json)) {
                        PackageSettingEx setting = new PackageSettingEx();
                        setting.readFromJSONObject(new JSONObject(json));
                        time = SystemClock.uptimeMillis() - time;
                        AppLogger.d("ProviderDatabase query package setting [" + name + "] " + time + "ms");
                        return setting;
                    }
                } else {
                    AppLogger.w("ProviderDatabase query package setting [" + name + "] is empty");
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Returns every row it could read. If an exception stops the loop, the rows already read are
     * still returned, and the parser state is not reset.
     */
    public ArrayList<PackageRecord> queryAllPackages() {
        ArrayList<PackageRecord> result = new ArrayList<>();
        Cursor cursor = null;
        try {
            long time = SystemClock.uptimeMillis();
            cursor = database.query("packages", null, null, null, null, null, null);
            setCursorWindow("query_packages", cursor);
            // The counter is raised before any parcel is decoded. If the process dies inside
            // readPackage, the raised value stays stored and the next call skips parcels.
            boolean readParcel = updateParserState();
            while (cursor.moveToNext()) {
                result.add(readPackage(cursor, readParcel));
            }
            // Reached only when the loop finishes, and also after a pass that skipped parcels, so
            // one finished pass makes the next one decode parcels again.
            resetParserState();
            time = SystemClock.uptimeMillis() - time;
            AppLogger.d("ProviderDatabase query packages count = " + result.size() + ", " + time + "ms");
        } catch (Exception e) {
            AppLogger.e("ProviderDatabase query packages failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Writes 0, the value updateParserState reads as permission to decode parcels. apply writes
     * asynchronously.
     */
    public final void resetParserState() {
        preferences.edit()
                .putInt("parser_package_state", 0)
                .apply();
    }

    // A non-zero state means an earlier parse did not finish; package parcels are then not read.
    public final boolean updateParserState() {
        // Example: stored 0 returns true and stores 1, and a finished queryAllPackages puts 0
        // back. If the pass never finishes, the next call sees 1, returns false, stores 2 and
        // reports the event.
        int parserState = preferences.getInt("parser_package_state", 0);
        boolean readParcel = parserState == 0;
        preferences.edit()
                .putInt("parser_package_state", parserState + 1)
                .apply();
        if (!readParcel) {
            EventReporter.report("parserPackage", "parserState: " + parserState, null);
        }
        return readParcel;
    }

    /**
     * Orders the app id column ascending with a limit of one, so the first row holds the smallest
     * app id. Returns null when the table is empty or the query fails.
     */
    public Integer queryMinUid() {
        Cursor cursor = null;
        try {
            long time = SystemClock.uptimeMillis();
            cursor = database.query("packages", new String[]{Packages.APP_ID.name},
                    null, null, null, null, Packages.APP_ID.name, "1");
            if (cursor.moveToFirst()) {
                String field = Packages.APP_ID.name;
                int uid = cursor.getInt(cursor.getColumnIndexOrThrow(field));
                time = SystemClock.uptimeMillis() - time;
                AppLogger.d("ProviderDatabase query package min uid = " + uid + ", " + time + "ms");
                return uid;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Matches a row whose shared user id equals either the given name or the alias that
     * PackageRecord.sharedUserIdAlias gives for it. When several packages match, the smallest app
     * id is returned. Returns null for a null name, no match or an error.
     */
    public Integer queryUidByShareUserId(String name) {
        Cursor cursor = null;
        try {
            if (name == null) {
                return null;
            }
            long time = SystemClock.uptimeMillis();
            String field1 = Packages.APP_ID.name;
            String field2 = Packages.SHARED_USER_ID.name;
            String selection = field2 + " = ? or " + field2 + " = ?";
            String[] selectionArgs = new String[]{name, PackageRecord.sharedUserIdAlias(name)};
            cursor = database.query("packages", new String[]{field1}, selection, selectionArgs, null, null, field1, "1");
            if (cursor.moveToFirst()) {
                int uid = cursor.getInt(cursor.getColumnIndexOrThrow(field1));
                time = SystemClock.uptimeMillis() - time;
                AppLogger.d("ProviderDatabase query shareUserId = " + name + ", uid = " + uid + ", " + time + "ms");
                return uid;
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * The host's own uid counts as present without a query. Any other uid is true only when some
     * package row has it as app id, and false on error.
     */
    public boolean hasPackageWithUid(int uid) {
        if (uid == HostContext.getUid()) {
            return true;
        }
        Cursor cursor = null;
        try {
            long time = SystemClock.uptimeMillis();
            String field = Packages.APP_ID.name;
            String selection = field + " = ?";
            String[] selectionArgs = new String[]{String.valueOf(uid)};
            cursor = database.query("packages", new String[]{field}, selection, selectionArgs, null, null, null, "1");
            boolean result = cursor.getCount() > 0;
            time = SystemClock.uptimeMillis() - time;
            AppLogger.d("ProviderDatabase query uid " + uid + " = " + result + ", " + time + "ms");
            return result;
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return false;
    }

    /**
     * True only when at least one row was deleted. An empty name, no matching row or an error all
     * give false. Permission rows for the package are left alone.
     */
    public boolean deletePackage(String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return false;
            }
            String selection = Packages.PACKAGE_NAME + " = ?";
            String[] selectionArgs = new String[]{packageName};
            long time = SystemClock.uptimeMillis();
            int rows = database.delete("packages", selection, selectionArgs);
            time = SystemClock.uptimeMillis() - time;
            AppLogger.d("ProviderDatabase delete package [" + packageName + "] " + time + "ms");
            return rows > 0;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Needs record.pkg to be non-null and pkg.mExtras to be a PackageSettingEx, or the cast or
     * field access throws. The app id stored comes from that setting, not from the record. The SDK
     * key stored here is the one readPackage later compares before decoding any parcel.
     */
    public ContentValues packageToValues(PackageRecord record) throws JSONException {
        long time = SystemClock.uptimeMillis();
        PackageParser.Package pkg = record.pkg;
        String packageName = pkg.packageName;
        PackageSettingEx setting = (PackageSettingEx) pkg.mExtras;
        ContentValues values = new ContentValues();
        values.put(Packages.PACKAGE_NAME.name, packageName);
        // The marshalled package is stored as a blob. Its size is the reason readers enlarge the
        // cursor window.
        byte[] parcelBytes = ParcelableUtils.marshallParcelable(pkg, 0);
        values.put(Packages.PACKAGE_PARCEL.name, parcelBytes);
        values.put(Packages.SETTING_JSON.name, setting.toJSONObject().toString());
        values.put(Packages.SDK_INT_KEY.name, AndroidVersionCompat.getSdkIntKey());
        values.put(Packages.APP_ID.name, setting.appId);
        values.put(Packages.SHARED_USER_ID.name, record.sharedUserId);
        values.put(Packages.KERNEL_GROUP_ID.name, record.kernelGroupId);
        PackageJsonBuilder builder = new PackageJsonBuilder();
        JSONObject parcelJson = builder.build();
        values.put(Packages.PACKAGE_JSON.name, parcelJson.toString());
        time = SystemClock.uptimeMillis() - time;
        AppLogger.d("ProviderDatabase package to content values [" + packageName + "] bytes = " + Formatter.formatFileSize(HostContext.getContext(), parcelBytes.length) + ", " + time + "ms");
        return values;
    }

    /**
     * Writes only the given columns into the row with this package name. Returns true when a row
     * changed, and false when none matched or the update failed.
     */
    public boolean updatePackageValues(String name, ContentValues values) {
        try {
            String selection = Packages.PACKAGE_NAME.name + " = ?";
            String[] selectionArgs = new String[]{name};
            long result = database.update("packages", values, selection, selectionArgs);
            return result > 0;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

    /**
     * Gives the cursor a 20 MiB window, well above the platform default of about 2 MB, so a large
     * package parcel fits in one row. The CursorWindow constructor that takes a size exists only
     * from Android P, so older versions keep the default window.
     */
    public final void setCursorWindow(String name, Cursor cursor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            CursorWindow window = new CursorWindow(name, 20 * 1024 * 1024);
            ((AbstractWindowedCursor) cursor).setWindow(window);
        }
    }

    /**
     * Example: package "com.a" and permission "CAMERA" give the key "com.a_CAMERA".
     * queryPermissionMap builds its keys with this same join.
     */
    public String makePermissionKey(String name, String permission) {
        return name + "_" + permission;
    }

    /**
     * Rows with null flags are skipped. If two rows produce the same key, the later one overwrites
     * the earlier. On error, the map holds whatever was read before the failure.
     */
    public Map<String, Integer> queryPermissionMap() {
        long time = SystemClock.uptimeMillis();
        ArrayMap<String, Integer> result = new ArrayMap<>();
        Cursor cursor = null;
        try {
            cursor = database.query("permissions", null, null, null, null, null, null);
            while (cursor.moveToNext()) {
                int columnTarget = cursor.getColumnIndexOrThrow(Permissions.FLAGS.name);
                if (cursor.isNull(columnTarget)){
                    continue;
                }
                String name = cursor.getString(cursor.getColumnIndexOrThrow(Permissions.PACKAGE_NAME.name));
                String permission = cursor.getString(cursor.getColumnIndexOrThrow(Permissions.PERMISSION.name));
                int flags = cursor.getInt(columnTarget);
                String key = makePermissionKey(name, permission);
                result.put(key, flags);
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        time = SystemClock.uptimeMillis() - time;
        AppLogger.d("ProviderDatabase get all permissions " + result.size() + ", " + time + "ms");
        return result;
    }

    /**
     * With more than one matching row, moveToLast makes the last row in the cursor win. Returns
     * null when there is no row, the flags are null, or the query fails.
     */
    public Integer queryPermissionFlags(String name, String permission) {
        Cursor cursor = null;
        try {
            String selection = Permissions.PACKAGE_NAME.name + " = ? and " + Permissions.PERMISSION.name + " = ?";
            String[] selectionArgs = new String[]{name, permission};
            cursor = database.query("permissions", null, selection, selectionArgs, null, null, null);
            if (cursor.moveToLast()) {
                int columnTarget = cursor.getColumnIndexOrThrow(Permissions.FLAGS.name);
                if (!cursor.isNull(columnTarget)) {
                    return cursor.getInt(columnTarget);
                }
            }
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * All pairs are written inside one transaction. If any insert throws, nothing is marked
     * successful, endTransaction rolls the batch back, and the method returns false.
     */
    public boolean savePermissions(String name, String[] permissions, int[] flags) {
        try {
            database.beginTransaction();
            // Pairs go by index: permissions ["A","B"] with flags [1,2] store A=1 and B=2, and
            // extra flags are ignored. If flags is shorter than permissions, nothing is written,
            // yet the empty transaction still commits and returns true.
            if (flags.length >= permissions.length) {
                for (int i = 0; i < permissions.length; i++) {
                    String permission = permissions[i];
                    int flag = flags[i];
                    ContentValues values = new ContentValues();
                    values.put(Permissions.PACKAGE_NAME.name, name);
                    values.put(Permissions.PERMISSION.name, permission);
                    values.put(Permissions.FLAGS.name, flag);
                    String selection = Permissions.PACKAGE_NAME.name + " = ?" +
                            " and " + Permissions.PERMISSION.name + " = ?";
                    String[] selectionArgs = new String[]{name, permission};
                    // Update first, then insert only when no row matched, so each package and
                    // permission pair ends up with the latest flag.
                    int rows = database.update("permissions", values, selection, selectionArgs);
                    if (rows > 0) {
                        AppLogger.d("ProviderDatabase update permission [" + name + "] [" + permission + " = " + flag + "] rows = " + rows);
                    } else {
                        long rowId = database.insertOrThrow("permissions", null, values);
                        AppLogger.d("ProviderDatabase insert permission [" + name + "] [" + permission + " = " + flag + "] rowId = " + rowId);
                    }
                }
            }
            database.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            AppLogger.e(e);
        } finally {
            database.endTransaction();
        }
        return false;
    }

    /**
     * Returns true whenever the delete runs, even if no rows matched. Only an exception gives
     * false.
     */
    public boolean deletePackagePermissions(String packageName) {
        try {
            String selection = Permissions.PACKAGE_NAME.name + " = ?";
            String[] selectionArgs = new String[]{packageName};
            int rows = database.delete("permissions", selection, selectionArgs);
            AppLogger.d("ProviderDatabase delete package permissions [" + packageName + "] rows = " + rows);
            return true;
        } catch (Exception e) {
            AppLogger.e(e);
        }
        return false;
    }

}
