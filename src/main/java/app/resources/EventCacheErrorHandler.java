/*
 * Database corruption handler whose onCorruption callback does nothing with the corrupted
 * database.
 */
package app.resources;

import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;

public final class EventCacheErrorHandler implements DatabaseErrorHandler {
    @Override
    public void onCorruption(SQLiteDatabase sQLiteDatabase) {
    }
}
