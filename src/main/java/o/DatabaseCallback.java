/*
 * Single-method callback that receives an SQLiteDatabase to work with.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseCallback {
    void onDatabase(SQLiteDatabase database);
}
