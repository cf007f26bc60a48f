package com.calvitia.sdk.proxy;

import android.content.Context;
import android.content.UriMatcher;
import android.net.Uri;
import android.util.SparseArray;

import com.calvitia.sdk.context.MainPackageEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class ProviderContract {
    /**
     * 1 and 2 are the keys of TABLE_NAMES, and so also what getMatchCode returns for the packages
     * and permissions paths.
     */
    public static final int PACKAGES_CODE = 1;
    public static final String PACKAGES_TABLE = "packages";
    public static final int PERMISSIONS_CODE = 2;
    public static final String PERMISSIONS_TABLE = "permissions";
    public static final SparseArray<String> TABLE_NAMES;
    /**
     * Created on the first getMatchCode call and then reused, which fixes the authority read at
     * that moment.
     */
    public static UriMatcher uriMatcher;
    public static int guardCounter = 1;
    public static int guardState;

    public static class Column {
        public static int sequence = 1;
        public static int sequenceBase;
        public String definition;
        public boolean deprecated;
        public String name;

        public Column(String str, String str2) {
            this(str, str2, false);
        }

        /**
         * definition is the name, one space, then the type text; for example, new Column("uid",
         * "INTEGER") gives "uid INTEGER", and PACKAGE_NAME gives "package_name TEXT UNIQUE NOT
         * NULL".
         */
        public Column(String str, String str2, boolean z) {
            this.name = str;
            StringBuilder sb = new StringBuilder();
            sb.append(str);
            sb.append(" ");
            sb.append(str2);
            this.definition = sb.toString();
            this.deprecated = z;
        }

        @Override
        public String toString() {
            int base = sequenceBase;
            sequence = (base + 5) % 128;
            String result = this.name;
            sequence = (base + 27) % 128;
            return result;
        }
    }

    public interface CommonColumns {
        public static final String CREATED_AT = "create_at";
        public static final String DEFAULT_SORT = "";
        public static final String UPDATED_AT = "update_at";

        // Collects the values of all public String constants declared on or inherited by cls.
        static List<String> getStringConstants(Class<?> cls) {
            List<String> arrayList = new ArrayList<>();
            // getFields includes public fields of superinterfaces, and interface fields are
            // static, hence get(null); the order of the returned fields is not guaranteed.
            for (Field field : cls.getFields()) {
                try {
                    Object obj = field.get(null);
                    // Column constants fail this test, so for PackageColumns or PermissionColumns
                    // the list holds only the String constants inherited from CommonColumns.
                    if (obj instanceof String) {
                        arrayList.add((String) obj);
                    }
                } catch (IllegalAccessException e) {
                    // An unreadable field is logged and skipped.
                    e.printStackTrace();
                }
            }
            return arrayList;
        }
    }

    public interface PackageColumns extends CommonColumns {
        public static final Column PACKAGE = new Column("package", "BLOB");
        @Deprecated
        public static final Column PACKAGE_SETTING = new Column("package_setting", "BLOB", true);
        public static final Column PACKAGE_SETTING_JSON = new Column("package_setting_json", "TEXT");
        /**
         * UNIQUE here allows one row per package in the packages table, while the permissions
         * table's package_name lacks it, which permits several permission rows per package.
         */
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT UNIQUE NOT NULL");
        public static final Column REFERRER = new Column("referrer", "TEXT");
        public static final Column SDK_INT_KEY = new Column("sdk_int_key", "TEXT");
        public static final Column SHARED_USER_ID = new Column("shared_user_id", "TEXT");
        public static final Column STRUCT_VERSIONS = new Column("struct_versions", "TEXT");
        public static final Column UID = new Column("uid", "INTEGER");
    }

    public interface PermissionColumns extends CommonColumns {
        public static final Column PACKAGE_NAME = new Column("package_name", "TEXT NOT NULL");
        public static final Column PERMISSION = new Column("permission", "TEXT NOT NULL");
        public static final Column PERMISSION_RESULT = new Column("permission_result", "INTEGER");
    }

    /**
     * Appends ".calvitia.provider" to the host package name, so host com.example.host gives
     * com.example.host.calvitia.provider; context is not read.
     */
    public static String getAuthority(Context context) {
        StringBuilder sb = new StringBuilder();
        sb.append(MainPackageEnvironment.getServerHostPkgName());
        sb.append(".calvitia.provider");
        String sb2 = sb.toString();
        guardCounter = (guardState + 67) % 128;
        return sb2;
    }

    public static Uri getContentUri(Context context) {
        int next = guardCounter + 125;
        guardState = next % 128;
        if (next % 2 == 0) {
            Uri buildUri = buildUri(context, "");
            guardCounter = (guardState + 39) % 128;
            return buildUri;
        }
        buildUri(context, "");
        throw null;
    }

    public static Uri buildUri(Context context, String str) {
        Uri parse = Uri.parse("content://" + getAuthority(context) + "/" + str);
        int next = guardState + 25;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            return parse;
        }
        throw null;
    }

    public static int getMatchCode(Context context, Uri uri) {
        // Builds the matcher once: UriMatcher(-1) makes -1 the result for any URI that matches no
        // registered path, and each TABLE_NAMES entry is added as a path under the authority with
        // its key as the match code.
        if (uriMatcher == null) {
            uriMatcher = new UriMatcher(-1);
            String authority = getAuthority(context);
            int i = 0;
            while (true) {
                SparseArray<String> sparseArray = TABLE_NAMES;
                if (i >= sparseArray.size()) {
                    break;
                }
                int next = guardCounter + 85;
                guardState = next % 128;
                if (next % 2 == 0) {
                    uriMatcher.addURI(authority, sparseArray.valueAt(i), sparseArray.keyAt(i));
                    i++;
                } else {
                    uriMatcher.addURI(authority, sparseArray.valueAt(i), sparseArray.keyAt(i));
                    i += 33;
                }
                guardCounter = (guardState + 123) % 128;
            }
        }
        // Yields 1, 2, or -1 for a URI under no registered path or authority.
        int match = uriMatcher.match(uri);
        int next = guardState + 121;
        guardCounter = next % 128;
        if (next % 2 != 0) {
            return match;
        }
        throw null;
    }

    public static String getTableName(int i) {
        int next = guardCounter + 75;
        guardState = next % 128;
        String str = TABLE_NAMES.get(i);
        if (next % 2 != 0) {
            int i2 = 74 / 0;
        }
        int after = guardState + 61;
        guardCounter = after % 128;
        if (after % 2 != 0) {
            return str;
        }
        throw null;
    }

    public static String getTableNameForUri(Context context, Uri uri) {
        int next = guardState + 5;
        guardCounter = next % 128;
        // Composes getMatchCode with TABLE_NAMES, so an unmatched URI produces code -1 and thus a
        // null table name.
        String str = TABLE_NAMES.get(getMatchCode(context, uri));
        if (next % 2 == 0) {
            int i = 22 / 0;
        }
        return str;
    }

    static {
        guardCounter = 1;
        TABLE_NAMES = new SparseArray<>();
        TABLE_NAMES.put(1, PACKAGES_TABLE);
        TABLE_NAMES.put(2, PERMISSIONS_TABLE);
        int next = guardState + 91;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
