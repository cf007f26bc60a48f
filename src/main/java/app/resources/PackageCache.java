/*
 * Stores and loads parsed package records and per-package permission values in a SQLite database,
 * through a lazily created process-wide singleton. savePackage turns a PackageKey into
 * ContentValues with toContentValues and inserts or updates the row for its package name. The find
 * and getAll methods query rows and rebuild PackageKey objects through readPackage, which
 * unmarshals the stored parcels only when the row's recorded version equals the current
 * FeatureFlags.getSdkVersion(). getAllPackages brackets its loop with a counter in
 * SharedPreferences, so a run that did not finish makes the next run skip parcel unmarshalling.
 * Permission methods work on a second table keyed by owner and name, and the same database handle
 * is passed to KeyStoreDao.
 */
package app.resources;

import static app.resources.DbSchema.Packages.DATA_TAG;
import static app.resources.DbSchema.Packages.ICON_PATH;
import static app.resources.DbSchema.Packages.PACKAGE_JSON;
import static app.resources.DbSchema.Packages.PACKAGE_NAME;
import static app.resources.DbSchema.Packages.PACKAGE_PARCEL;
import static app.resources.DbSchema.Packages.SDK_TAG;
import static app.resources.DbSchema.Packages.SETTING_JSON;
import static app.resources.DbSchema.Packages.SETTING_PARCEL;
import static app.resources.DbSchema.Packages.UID;
import static app.resources.DbSchema.Permissions.NAME;
import static app.resources.DbSchema.Permissions.OWNER;
import static app.resources.DbSchema.Permissions.VALUE;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageParser.Package;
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

import com.calvitia.sdk.server.virtualservice.pm.PackageSettingEx;

import java.io.File;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PackageCache {

    /**
     * Holds one row per package name; savePackage and deletePackage look rows up by that name.
     */
    private static final String TABLE_PACKAGES = "packages";
    /**
     * Holds one row per owner and permission name pair, with an integer value that may be null.
     */
    private static final String TABLE_PERMISSIONS = "permissions";

    private static PackageCache sInstance;

    /**
     * Built on the first call, which also opens the database and preferences through the field
     * initializers below.
     */
    public static PackageCache getInstance() {
        if (sInstance == null) {
            synchronized (PackageCache.class) {
                if (sInstance == null) {
                    sInstance = new PackageCache();
                }
            }
        }
        return sInstance;
    }

    /**
     * Private preferences file that holds only the parser_package_state counter used by
     * consumeParserState and resetParserState.
     */
    private final SharedPreferences prefs = AppContext2.getContext()
            .getSharedPreferences("lite_config", Context.MODE_PRIVATE);
    /**
     * One writable connection opened at construction and shared by every method here and by
     * getKeyStoreDao.
     */
    private final SQLiteDatabase db = new DatabaseHelper(AppContext2.getContext()).getWritableDatabase();

    private PackageCache() {
    }

    /**
     * Upserts by package name: a query for the id decides between insert and update, and a failed
     * write becomes an SQLiteException so callers cannot miss it.
     */
    public void savePackage(PackageKey key) throws Exception {
        if (key.packageInfo == null) {
            throw new InvalidParameterException("save package is null");
        }
        final long s = SystemClock.uptimeMillis();
        final String packageName = key.packageInfo.packageName;
        final String selection = PACKAGE_NAME + " = ?";
        final String[] selectionArgs = {packageName};
        // Only the id column is fetched because this cursor is used just to count matching rows.
        final Cursor cursor = db.query(TABLE_PACKAGES, new String[]{"id"}, selection, selectionArgs, null, null, null);
        try {
            // Built before the branch so that a JSONException or missing setting from
            // toContentValues propagates out before anything is written.
            final ContentValues values = toContentValues(key);
            final long r;
            // Zero rows means the package is new; insert returns the new row id or -1, while
            // update returns the number of rows changed.
            if (cursor.getCount() <= 0) {
                r = db.insert(TABLE_PACKAGES, null, values);
                Logger2.d("ProviderDatabase insert package [" + packageName + "] " + (SystemClock.uptimeMillis() - s) + "ms");
            } else {
                r = db.update(TABLE_PACKAGES, values, selection, selectionArgs);
                Logger2.d("ProviderDatabase update package [" + packageName + "] " + (SystemClock.uptimeMillis() - s) + "ms");
            }
            // For insert, -1 means failure; for update, 0 means no row matched, so both map to the
            // same exception.
            if (r <= 0) {
                throw new SQLiteException("save package failure");
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Delegates with withSetting true, so the stored parcels are unmarshalled when the version
     * check passes; the cursor must already be positioned on a row.
     */
    public PackageKey readPackage(Cursor cursor) {
        return readPackage(cursor, true);
    }

    /**
     * Reads the current row into a PackageKey. The name, uid and tag columns are required and
     * throw if absent; the version and setting columns are optional. A failed JSON or parcel read
     * is logged and leaves the matching field null, so the returned key may lack packageInfo.
     */
    public PackageKey readPackage(Cursor cursor, boolean withSetting) {
        final String packageName = cursor.getString(cursor.getColumnIndexOrThrow(PACKAGE_NAME.name));
        final int uid = cursor.getInt(cursor.getColumnIndexOrThrow(UID.name));
        final String sdkTag = cursor.getString(cursor.getColumnIndexOrThrow(SDK_TAG.name));
        final String dataTag = cursor.getString(cursor.getColumnIndexOrThrow(DATA_TAG.name));
        final PackageKey key = new PackageKey(packageName, uid, sdkTag, dataTag);
        // The ICON_PATH column holds whatever toContentValues stored from
        // FeatureFlags.getSdkVersion(), and it is compared against the current value below.
        final int idxOfIconPath = cursor.getColumnIndex(ICON_PATH.name);
        if (idxOfIconPath != -1) key.iconPath = cursor.getString(idxOfIconPath);
        try {
            final int idxOfPkgSettingJson = cursor.getColumnIndex(SETTING_JSON.name);
            if (idxOfPkgSettingJson != -1) {
                final String json = cursor.getString(idxOfPkgSettingJson);
                if (!TextUtils.isEmpty(json)) {
                    final PackageSettingEx setting = new PackageSettingEx();
                    setting.fromJson(new JSONObject(json));
                    key.setting = setting;
                }
            }
        } catch (Throwable e) {
            Logger2.e("ProviderDatabase read package setting json error [" + packageName + "], " + e.getMessage());
        }
        // Holds the current version string from FeatureFlags.getSdkVersion(); it is compared with
        // the value stored in key.iconPath.
        final String iconPath = FeatureFlags.getSdkVersion();
        // Cached parcels are only unmarshalled when the stored version matches and the caller allows it
        if (!TextUtils.isEmpty(key.iconPath) && iconPath.equals(key.iconPath) && withSetting) {
            // The setting parcel is only read as a fallback when the JSON column gave no setting.
            if (key.setting == null) {
                try {
                    final int idxOfPkgSettingParcel = cursor.getColumnIndexOrThrow(SETTING_PARCEL.name);
                    if (idxOfPkgSettingParcel != -1) {
                        final byte[] bytes = cursor.getBlob(idxOfPkgSettingParcel);
                        final Parcel parcel = PackageInfoBuilder2.toParcel(bytes);
                        // The parcel is recycled right after reading, so it must not be touched
                        // again in this block.
                        key.settingFromParcel = parcel.readParcelable(PackageSettingEx.class.getClassLoader());
                        parcel.recycle();
                    }
                } catch (Throwable e) {
                    Logger2.w("ProviderDatabase read package setting parcel error [" + packageName +
                            "], package setting json = " + key.setting + " -> " + e.getMessage());
                }
            }
            try {
                // A missing PACKAGE_PARCEL column throws here and is caught below, leaving
                // key.packageInfo null.
                final byte[] bytes = cursor.getBlob(cursor.getColumnIndexOrThrow(PACKAGE_PARCEL.name));
                final Parcel parcel = PackageInfoBuilder2.toParcel(bytes);
                if (parcel != null) {
                    final Package hidden = parcel.readParcelable(Package.class.getClassLoader());
                    parcel.recycle();
                    if (hidden != null) {
                        // Prefers the setting parsed from JSON over the one read from the parcel
                        // and attaches it to mExtras, which toContentValues later casts back to
                        // PackageSettingEx.
                        final PackageSettingEx psInExtras = key.setting != null ? key.setting :
                                key.settingFromParcel;
                        hidden.mExtras = psInExtras;
                    }
                    // Assigned even when readParcelable gave null, so packageInfo can be null
                    // after this point.
                    key.packageInfo = hidden;
                }
            } catch (Throwable e) {
                Logger2.e("ProviderDatabase read package error [" + packageName + "], " + e.getMessage());
            }
        } else {
            Logger2.w("ProviderDatabase sdk int is changed [" + packageName + "] " + key.iconPath + " -> " + iconPath);
        }
        return key;
    }

    /**
     * Returns the key for the name as read by readPackage, without checking the APK; null for an
     * empty name, no matching row, or any Throwable, which is logged.
     */
    public PackageKey findPackage(final String packageName) {
        Cursor cursor = null;
        try {
            if (!TextUtils.isEmpty(packageName)) {
                final long s = SystemClock.uptimeMillis();
                final String selection = PACKAGE_NAME + " = ?";
                final String[] selectionArgs = {packageName};
                // The limit of one row makes moveToLast land on the single matching row.
                cursor = db.query(TABLE_PACKAGES, null, selection, selectionArgs, null, null, null, "1");
                // Must run before the first move so that the large parcel blobs are filled into
                // the enlarged window.
                setCursorWindow("query_package_" + packageName, cursor);
                if (cursor.moveToLast()) {
                    final PackageKey key = readPackage(cursor);
                    Logger2.d("ProviderDatabase query package [" + packageName + "] " + (SystemClock.uptimeMillis() - s) + "ms");
                    return key;
                } else {
                    Logger2.w("ProviderDatabase query package [" + packageName + "] is empty");
                }
            } else {
                Logger2.e("ProviderDatabase query package name is null");
            }
        } catch (Throwable e) {
            Logger2.e(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Same lookup as findPackage, then passed through validatePackage, so a row whose parcel was
     * skipped or failed, or whose APK file is gone, yields null.
     */
    public PackageKey findValidPackage(final String packageName) {
        Cursor cursor = null;
        try {
            if (!TextUtils.isEmpty(packageName)) {
                final long s = SystemClock.uptimeMillis();
                final String selection = PACKAGE_NAME + " = ?";
                final String[] selectionArgs = {packageName};
                cursor = db.query(TABLE_PACKAGES, null, selection, selectionArgs, null, null, null, "1");
                setCursorWindow("query_package_" + packageName, cursor);
                if (cursor.moveToLast()) {
                    final PackageKey key = readPackage(cursor);
                    Logger2.d("ProviderDatabase query package [" + packageName + "] " + (SystemClock.uptimeMillis() - s) + "ms");
                    return validatePackage(key);
                } else {
                    Logger2.w("ProviderDatabase query package [" + packageName + "] is empty");
                }
            } else {
                Logger2.e("ProviderDatabase query package name is null");
            }
        } catch (Throwable e) {
            Logger2.e(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Keeps the key only when packageInfo and applicationInfo are present and
     * applicationInfo.sourceDir names an existing file; otherwise returns null.
     */
    private PackageKey validatePackage(final PackageKey key) {
        if (!(key != null && key.packageInfo != null && key.packageInfo.applicationInfo != null)) {
            return null;
        }
        final String apkPath = key.packageInfo.applicationInfo.sourceDir;
        if (!TextUtils.isEmpty(apkPath) && new File(apkPath).exists()) {
            return key;
        }
        return null;
    }

    /**
     * Reads only the SETTING_JSON column, so no parcel is unmarshalled and no cursor window is
     * enlarged; returns null for an empty name, a missing row or empty JSON.
     */
    public PackageSettingEx findPackageSetting(final String packageName) {

        Cursor cursor = null;
        try {
            if (!TextUtils.isEmpty(packageName)) {
                final long s = SystemClock.uptimeMillis();
                final String selection = PACKAGE_NAME + " = ?";
                final String[] selectionArgs = {packageName};
                cursor = db.query(TABLE_PACKAGES, new String[]{SETTING_JSON.name}, selection, selectionArgs, null, null, null, "1");
                if (cursor.moveToLast()) {
                    final String json = cursor.getString(cursor.getColumnIndexOrThrow(SETTING_JSON.name));
                    if (!TextUtils.isEmpty(json)) {
                        final PackageSettingEx setting = new PackageSettingEx();
                        setting.fromJson(new JSONObject(json));
                        Logger2.d("ProviderDatabase query package setting [" + packageName + "] " + (SystemClock.uptimeMillis() - s) + "ms");
                        return setting;
                    }
                } else {
                    Logger2.w("ProviderDatabase query package setting [" + packageName + "] is empty");
                }
            } else {
                Logger2.e("ProviderDatabase query package setting name is null");
            }
        } catch (Exception e) {
            Logger2.e(e);
        } finally {
            if (cursor != null) cursor.close();
        }

        return null;
    }

    /**
     * Returns every row as a PackageKey; when an exception stops the loop the list holds the
     * packages read so far and the parser counter is not reset.
     */
    public ArrayList<PackageKey> getAllPackages() {
        Cursor cursor = null;
        ArrayList<PackageKey> list = new ArrayList<>();
        try {
            final long s = SystemClock.uptimeMillis();
            cursor = db.query(TABLE_PACKAGES, null, null, null, null, null, null);
            setCursorWindow("query_packages", cursor);
            // Called once before the loop, so one decision applies to every row in this pass.
            final boolean needParcelUnpacking = consumeParserState();
            while (cursor.moveToNext()) {
                list.add(readPackage(cursor, needParcelUnpacking));
            }
            // Reached only when the loop finished, which clears the counter for the next call.
            resetParserState();
            Logger2.d("ProviderDatabase query packages count = " + list.size() + ", " + (SystemClock.uptimeMillis() - s) + "ms");
        } catch (Exception e) {
            Logger2.e("ProviderDatabase query packages failed", e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return list;
    }

    /**
     * Writes 0 asynchronously through apply, marking the last getAllPackages pass as complete.
     */
    private void resetParserState() {
        final int state = 0;
        prefs.edit().putInt("parser_package_state", state).apply();
    }

    // A non-zero state means the previous parse did not reach resetParserState
    private boolean consumeParserState() {
        // Example: a stored 0 gives needParcel true and writes 1; if that pass never reaches
        // resetParserState, the next call reads 1, returns false, writes 2 and reports
        // parserState: 1.
        final int state = prefs.getInt("parser_package_state", 0);
        final boolean needParcel = state == 0;
        prefs.edit().putInt("parser_package_state", state + 1).apply();
        if (!needParcel) {
            ServerCallbackManager.reportEvent("parserPackage", "parserState: " + state, null);
        }
        return needParcel;
    }

    /**
     * Orders by the UID column ascending with a limit of one, so the first row holds the smallest
     * uid; null when the table is empty or the query fails.
     */
    public Integer findMinUid() {
        Cursor cursor = null;
        try {
            final long s = SystemClock.uptimeMillis();
            cursor = db.query(TABLE_PACKAGES, new String[]{UID.name}, null, null, null, null, UID.name, "1");
            if (cursor.moveToFirst()) {
                final int uid = cursor.getInt(cursor.getColumnIndexOrThrow(UID.name));
                Logger2.d("ProviderDatabase query package min uid = " + uid + ", " + (SystemClock.uptimeMillis() - s) + "ms");
                return uid;
            }
        } catch (Exception e) {
            Logger2.e(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Matches rows whose SDK_TAG equals either the given id or PackageKey.keyOf of it and returns
     * the smallest matching uid; null for a null id, no match or an error.
     */
    public Integer findUidBySharedUserId(final String shareUserId) {
        Cursor cursor = null;
        if (shareUserId != null) {
            try {
                final long s = SystemClock.uptimeMillis();
                final String selection = SDK_TAG.name + " = ? or " + SDK_TAG.name + " = ?";
                final String[] selectionArgs = {shareUserId, PackageKey.keyOf(shareUserId)};
                cursor = db.query(TABLE_PACKAGES, new String[]{UID.name}, selection, selectionArgs, null, null, UID.name, "1");
                if (cursor.moveToFirst()) {
                    final int uid = cursor.getInt(cursor.getColumnIndexOrThrow(UID.name));
                    Logger2.d("ProviderDatabase query shareUserId = " + shareUserId + ", uid = " + uid + ", " + (SystemClock.uptimeMillis() - s) + "ms");
                    return uid;
                }
            } catch (Exception e) {
                Logger2.e(e);
            } finally {
                if (cursor != null) cursor.close();
            }
        }
        return null;
    }

    /**
     * The host's own uid counts as present without a query; any other uid is present only when a
     * package row carries it, and a query error answers false.
     */
    public boolean hasUid(final int uid) {
        if (uid == AppContext2.getHostUid()) return true;
        Cursor cursor = null;
        boolean has = false;
        try {
            final long s = SystemClock.uptimeMillis();
            final String selection = UID.name + " = ?";
            final String[] selectionArgs = {String.valueOf(uid)};
            cursor = db.query(TABLE_PACKAGES, new String[]{UID.name}, selection, selectionArgs, null, null, null, "1");
            if (cursor.getCount() > 0) has = true;
            Logger2.d("ProviderDatabase query uid " + uid + " = " + has + ", " + (SystemClock.uptimeMillis() - s) + "ms");
        } catch (Exception e) {
            Logger2.e(e);
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
        return has;
    }

    /**
     * Returns true only when at least one row was removed; permission rows for the package stay
     * until deletePackagePermissions is called for its owner.
     */
    public boolean deletePackage(String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) return false;
            final long s = SystemClock.uptimeMillis();
            final String selection = PACKAGE_NAME + " = ?";
            final String[] selectionArgs = {packageName};
            int r = db.delete(TABLE_PACKAGES, selection, selectionArgs);

            Logger2.d("ProviderDatabase delete package [" + packageName + "] " + (SystemClock.uptimeMillis() - s) + "ms");

            if (r > 0) return true;
        } catch (Exception e) {
            Logger2.e(e);
        }
        return false;
    }

    /**
     * Requires key.packageInfo to be non-null with a PackageSettingEx in mExtras, because both are
     * dereferenced without checks. The UID column comes from the setting's appId, not from the
     * key, and the current version string goes into ICON_PATH for readPackage to compare.
     */
    public ContentValues toContentValues(PackageKey key) throws JSONException {
        final long s = SystemClock.uptimeMillis();
        final Package hidden = key.packageInfo;
        final String packageName = hidden.packageName;
        final PackageSettingEx setting = (PackageSettingEx) hidden.mExtras;
        final ContentValues cv = new ContentValues();
        cv.put(PACKAGE_NAME.name, packageName);
        // This parcel blob is what readPackage later turns back into a Package through
        // PackageInfoBuilder2.toParcel.
        final byte[] bytes = PackageInfoBuilder2.toBytes(hidden, 0);
        cv.put(PACKAGE_PARCEL.name, bytes);
        cv.put(SETTING_JSON.name, setting.toJson().toString());
        cv.put(ICON_PATH.name, FeatureFlags.getSdkVersion());
        cv.put(UID.name, setting.appId);
        cv.put(SDK_TAG.name, key.sdkTag);
        cv.put(DATA_TAG.name, key.dataTag);
        // A fresh PackageStateJson is written on every save, so any earlier PACKAGE_JSON value for
        // the row is replaced.
        final JSONObject stateJson = new PackageStateJson().toJson();
        cv.put(PACKAGE_JSON.name, stateJson.toString());

        Logger2.d(
                "ProviderDatabase package to content values [" + packageName + "] " +
                "bytes = " + Formatter.formatFileSize(AppContext2.getContext(), bytes.length) + ", " +
                (SystemClock.uptimeMillis() - s) + "ms");
        return cv;
    }

    /**
     * Writes caller-supplied columns to the row for the name; returns true only when a row
     * changed, and false on no match or an exception.
     */
    public boolean updatePackage(String packageName, ContentValues values) {
        try {
            final String selection = PACKAGE_NAME.name + " = ?";
            final String[] selectionArgs = {packageName};
            int r = db.update(TABLE_PACKAGES, values, selection, selectionArgs);

            if (r > 0) return true;
        } catch (Exception e) {
            Logger2.e(e);
        }
        return false;
    }

    /**
     * From API 28 the cursor's window is replaced by one of 20 * 1024 * 1024 = 20971520 bytes,
     * larger than the platform default, so large parcel blobs fit; the cast relies on
     * SQLiteDatabase.query returning a windowed SQLiteCursor.
     */
    private void setCursorWindow(String name, Cursor cursor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            final int size = 20 * 1024 * 1024;
            final CursorWindow window = new CursorWindow(name, size);
            ((AbstractWindowedCursor) cursor).setWindow(window);
        }
    }

    /**
     * Joins owner and name with an underscore, for example owner a.b and name c give a.b_c;
     * getAllPermissions uses this as its map key.
     */
    public String permissionKey(final String owner, final String name) {
        return owner + "_" + name;
    }

    /**
     * Rows whose VALUE is null are skipped, and a later row with the same key overwrites an
     * earlier one; on an exception the map holds the rows read so far.
     */
    public Map<String, Integer> getAllPermissions() {
        Cursor cursor = null;
        final Map<String, Integer> permissions = new ArrayMap<>();
        final long s = SystemClock.uptimeMillis();
        try {
            cursor = db.query(TABLE_PERMISSIONS, null, null, null, null, null, null);
            int idxOfValue;
            while (cursor.moveToNext()) {
                if (!cursor.isNull((idxOfValue = cursor.getColumnIndexOrThrow(VALUE.name)))) {
                    final String owner = cursor.getString(cursor.getColumnIndexOrThrow(OWNER.name));
                    final String name = cursor.getString(cursor.getColumnIndexOrThrow(NAME.name));
                    final int value = cursor.getInt(idxOfValue);
                    permissions.put(permissionKey(owner, name), value);
                }
            }
        } catch (Exception e) {
            Logger2.e(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        Logger2.d("ProviderDatabase get all permissions " + permissions.size() + ", " + (SystemClock.uptimeMillis() - s) + "ms");
        return permissions;
    }

    /**
     * When several rows match, moveToLast makes the last one win; returns null when no row
     * matches, its value is null, or the query fails.
     */
    public Integer findPermissionValue(final String owner, final String name) {
        Cursor cursor = null;
        try {
            final String selection = OWNER.name + " = ? and " + NAME.name + " = ?";
            final String[] selectionArgs = {owner, name};
            cursor = db.query(TABLE_PERMISSIONS, null, selection, selectionArgs, null, null, null);
            if (cursor.moveToLast()) {
                final int idxOfValue = cursor.getColumnIndexOrThrow(VALUE.name);
                if (!cursor.isNull(idxOfValue)) {
                    final int value = cursor.getInt(idxOfValue);
                    return value;
                }
            }
        } catch (Exception e) {
            Logger2.e(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return null;
    }

    /**
     * Runs every write in one transaction, so an exception rolls back all of them and returns
     * false. Each name is updated in place or inserted when no row matched. Extra values are
     * ignored; if values is shorter than names nothing is written but the empty transaction still
     * commits and returns true.
     */
    public boolean updatePermissions(String owner, String[] names, int[] values) {
        try {
            db.beginTransaction();

            if (values.length >= names.length) {
                for (int k = 0; k < names.length; k++) {
                    final String name = names[k];
                    final int value = values[k];
                    final ContentValues cv = new ContentValues();
                    cv.put(OWNER.name, owner);
                    cv.put(NAME.name, name);
                    cv.put(VALUE.name, value);
                    final String selection = OWNER.name + " = ? and " + NAME.name + " = ?";
                    final String[] selectionArgs = {owner, name};
                    final int r = db.update(TABLE_PERMISSIONS, cv, selection, selectionArgs);
                    if (r > 0) {
                        Logger2.d("ProviderDatabase update permission [" + owner + "] [" + name + " = " + value + "] rows = " + r);
                    } else {
                        // insertOrThrow turns a failed insert into an exception, which skips
                        // setTransactionSuccessful and so rolls back the earlier rows.
                        final long insertId = db.insertOrThrow(TABLE_PERMISSIONS, null, cv);
                        Logger2.d("ProviderDatabase insert permission [" + owner + "] [" + name + " = " + value + "] rowId = " + insertId);
                    }
                }
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            Logger2.e(e);
        } finally {
            // Always ends the transaction; it commits only when setTransactionSuccessful ran
            // first.
            db.endTransaction();
        }
        return false;
    }

    /**
     * Returns true even when no row matched; false only when the delete threw.
     */
    public boolean deletePackagePermissions(final String owner) {
        try {
            final String selection = OWNER.name + " = ?";
            final String[] selectionArgs = {owner};
            final int r = db.delete(TABLE_PERMISSIONS, selection, selectionArgs);
            Logger2.d("ProviderDatabase delete package permissions [" + owner + "] rows = " + r);
        } catch (Exception e) {
            Logger2.e(e);
            return false;
        }
        return true;
    }

    /**
     * Hands the shared connection to KeyStoreDao so both classes use the same database.
     */
    public KeyStoreDao getKeyStoreDao() {
        return KeyStoreDao.getInstance(db);
    }
}
