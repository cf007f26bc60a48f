/*
 * Stores analytics events in a SQLite table named event and reads them back. EventCache is a front
 * that hands each call to the nested EventDatabase helper; reads and deletes go through only when
 * EventTracker reports it is enabled. On write, each event's params become an AnalysisData.Log
 * protobuf, which the configured codec encodes into byte_data, and date_version records the codec
 * type. On read, date_version selects the matching decoder, while older rows are parsed from the
 * text column. After every batch write, the table is cut back to the newest cacheLimit rows by
 * date_time.
 */
package app.resources;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.google.protobuf.ByteString;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventCache implements EventStore {
    /**
     * Full current schema, used only for new files; older files get byte_data and event_uid from
     * onUpgrade instead. data is NOT NULL, so putEvents writes an empty string there.
     */
    private static final String CREATE = "CREATE TABLE event(id INTEGER PRIMARY KEY, data TEXT NOT NULL, byte_data BLOB, event_id TEXT NOT NULL, event_uid TEXT, date_version INTEGER NOT NULL, app_version_code INTEGER NOT NULL, app_version_name TEXT NOT NULL, app_channel TEXT, date_time INTEGER NOT NULL)";
    public final EventDatabase database;

    public static final class EventDatabase extends SQLiteOpenHelper implements EventStore {
        /**
         * Maximum number of rows kept, applied by trimTo at the end of every putEvents call; it
         * can be changed at runtime.
         */
        public int cacheLimit = 200000;

        public EventDatabase(Context context, String str, DatabaseErrorHandler databaseErrorHandler) {
            // Schema version 3 and no cursor factory; opening a file with a lower version runs
            // onUpgrade before the first query.
            super(context, str, null, 3, databaseErrorHandler);
        }

        @Override
        public long getCount() {
            try {
                // The count is aliased as size so it can be read back by column name.
                Cursor rawQuery = getReadableDatabase().rawQuery("SELECT COUNT(*) AS size FROM event", null);
                rawQuery.moveToFirst();
                long j = rawQuery.getLong(rawQuery.getColumnIndex("size"));
                rawQuery.close();
                return j;
            } catch (Exception e) {
                Logger2.error(e);
                // Any failure reports zero rows, so isEmpty then reports true.
                return 0;
            }
        }

        @Override
        public boolean isEmpty() {
            try {
                return getCount() <= 0;
            } catch (Exception e) {
                Logger2.error(e);
                return true;
            }
        }

        @Override
        public void deleteEvents(List<String> list) {
            // A null or empty list returns before the database is opened.
            if (list == null || list.isEmpty()) {
                return;
            }
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                // Builds one placeholder per id, so three ids give "(?,?,?)", and the ids are
                // bound as arguments rather than spliced into the SQL. The ids are the row keys
                // that getEvents sets from the id column.
                StringBuilder sb = new StringBuilder();
                sb.append("(");
                for (int i = 0; i < list.size(); i++) {
                    sb.append("?");
                    if (i < list.size() - 1) {
                        sb.append(",");
                    }
                }
                writableDatabase.execSQL("DELETE FROM event WHERE id IN " + sb.append(")"), list.toArray());
                Logger2.warn("delete cache success");
            } catch (Exception e) {
                Logger2.error(e);
            } finally {
                writableDatabase.setTransactionSuccessful();
                writableDatabase.endTransaction();
            }
        }

        @Override
        public void onCreate(SQLiteDatabase sQLiteDatabase) {
            sQLiteDatabase.execSQL(EventCache.CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase sQLiteDatabase, int i, int i2) {
            // Steps run cumulatively: from version 1 both columns are added, and from version 2
            // only event_uid is added. For example, going from 1 to 3 runs both ALTER statements.
            if (i <= 1) {
                sQLiteDatabase.execSQL("ALTER TABLE event ADD COLUMN byte_data BLOB");
            }
            if (i <= 2) {
                sQLiteDatabase.execSQL("ALTER TABLE event ADD COLUMN event_uid Text");
            }
            sQLiteDatabase.setVersion(i2);
        }

        @Override
        public List<EventData> getEvents(int i) {
            // Stays null if the query fails before the list is allocated; the check after the try
            // turns that into an empty list.
            ArrayList<EventData> arrayList = null;
            try {
                AnalysisConfig config = EventTracker.getInstance().getConfig();
                // Without a config there are no decoders, so nothing is read.
                if (config == null) {
                    return new ArrayList();
                }
                // An empty column array selects every column. Rows are newest first by date_time
                // and capped at i.
                Cursor query = getReadableDatabase().query("event", new String[0], null, null, null, null, "date_time DESC", String.valueOf(i));
                arrayList = new ArrayList<>(query.getCount());
                while (query.moveToNext()) {
                    EventData eventData = new EventData();
                    try {
                        // Stays -1 when date_version is absent, which sends the row to the text
                        // branch below.
                        int i2 = -1;
                        int columnIndex = query.getColumnIndex("date_version");
                        if (columnIndex >= 0) {
                            i2 = query.getInt(columnIndex);
                        }
                        int columnIndex2 = query.getColumnIndex("id");
                        if (columnIndex2 >= 0) {
                            // The integer id becomes the string key that deleteEvents later
                            // matches against.
                            eventData.setKey(String.valueOf(query.getInt(columnIndex2)));
                        }
                        int columnIndex3 = query.getColumnIndex("app_version_code");
                        if (columnIndex3 >= 0) {
                            eventData.setVersionCode(query.getInt(columnIndex3));
                        }
                        int columnIndex4 = query.getColumnIndex("app_channel");
                        if (columnIndex4 >= 0) {
                            eventData.setChannel(query.getString(columnIndex4));
                        }
                        int columnIndex5 = query.getColumnIndex("app_version_name");
                        if (columnIndex5 >= 0) {
                            eventData.setVersionName(query.getString(columnIndex5));
                        }
                        int columnIndex6 = query.getColumnIndex("date_time");
                        if (columnIndex6 >= 0) {
                            eventData.setTimestamp(query.getLong(columnIndex6));
                        }
                        int columnIndex7 = query.getColumnIndex("event_id");
                        if (columnIndex7 >= 0) {
                            eventData.setEventId(query.getString(columnIndex7));
                        }
                        int columnIndex8 = query.getColumnIndex("event_uid");
                        if (columnIndex8 >= 0) {
                            eventData.setEventUid(query.getString(columnIndex8));
                        }
                        // Rows from date_version 2 on keep the encoded params in byte_data, older ones as text in data
                        if (i2 >= 2) {
                            int columnIndex9 = query.getColumnIndex("byte_data");
                            if (columnIndex9 >= 0) {
                                byte[] blob = query.getBlob(columnIndex9);
                                if (blob.length > 0) {
                                    // The decoder is looked up by the row's date_version, which is
                                    // the value putEvents stored from codec.getType(). If no
                                    // decoder is registered for it, an exception is thrown here
                                    // and caught below.
                                    AnalysisData.Log parseFrom = AnalysisData.Log.parseFrom(config.getDecoders().get(Integer.valueOf(i2)).decode(blob));
                                    eventData.setParams(parseFrom.getParamsMap());
                                } else {
                                    Logger2.warn("find new empty content");
                                }
                            }
                        } else {
                            int columnIndex10 = query.getColumnIndex("data");
                            if (columnIndex10 >= 0) {
                                String string = query.getString(columnIndex10);
                                if (!TextUtils.isEmpty(string)) {
                                    AnalysisData.Log parseFrom = AnalysisData.Log.parseFrom(ByteString.copyFromUtf8(string));
                                    eventData.setParams(parseFrom.getParamsMap());
                                } else {
                                    Logger2.warn("find empty content");
                                }
                            }
                        }
                    } catch (Exception e) {
                        Logger2.error(e);
                    }
                    arrayList.add(eventData);
                }
                query.close();
            } catch (Exception e) {
                Logger2.error(e);
            }
            if (arrayList == null) {
                return new ArrayList();
            }
            return arrayList;
        }

        @Override
        public EventData getLatestEvent() {
            // The limit of 1 means at most one row comes back.
            List events = getEvents(1);
            if (events.size() == 1) {
                return (EventData) events.get(0);
            }
            if (events.size() > 1) {
                Logger2.warn("getCache error: " + events.size());
                return null;
            }
            return null;
        }

        @Override
        public boolean putEvents(List<EventData> list) {
            // Only null is rejected; an empty list writes nothing but still trims the table and
            // returns true.
            if (list == null) {
                return false;
            }
            AnalysisConfig config = EventTracker.getInstance().getConfig();
            if (config == null) {
                Logger2.warn("put cache error config is null");
                return false;
            }
            Codec codec = config.getCodec();
            Logger2.info("put cache: " + list.size());
            SQLiteDatabase writableDatabase = getWritableDatabase();
            writableDatabase.beginTransaction();
            try {
                for (EventData eventData : list) {
                    // Events without an event id are skipped without any log.
                    if (!TextUtils.isEmpty(eventData.getEventId())) {
                        HashMap hashMap = new HashMap();
                        for (Map.Entry<String, String> entry : eventData.getParams().entrySet()) {
                            String key = entry.getKey();
                            Object value = entry.getValue();
                            // Entries with a null key or value are dropped, and values are stored
                            // as their string form.
                            if (key != null && value != null) {
                                hashMap.put(key, value.toString());
                            }
                        }
                        AnalysisData.Log.Builder newBuilder = AnalysisData.Log.newBuilder();
                        newBuilder.putAllParams(hashMap);
                        // Params go only into byte_data through the codec, and the codec type goes
                        // into date_version so getEvents can pick the matching decoder. id is
                        // assigned by SQLite as the INTEGER PRIMARY KEY.
                        writableDatabase.execSQL("INSERT INTO event (data, byte_data, date_time, event_id, event_uid, app_channel, app_version_code, app_version_name, date_version) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{"", codec.encode(newBuilder.build().toByteArray()), Long.valueOf(eventData.getTimestamp()), eventData.getEventId(), eventData.getEventUid(), eventData.getChannel(), Integer.valueOf(eventData.getVersionCode()), eventData.getVersionName(), Integer.valueOf(codec.getType())});
                    }
                }
                // The finally block still commits and trims before this value reaches the caller.
                return true;
            } catch (Exception e) {
                Logger2.error("save to cache failed ", e);
                return false;
            } finally {
                writableDatabase.setTransactionSuccessful();
                writableDatabase.endTransaction();
                // Trimming runs after the transaction ends, on every call that gets past the
                // config check.
                trimTo(this.cacheLimit);
            }
        }

        // Keeps only the newest i rows
        public final void trimTo(int i) {
            // The offset skips the newest i rows and deletes everything after them. With 200005
            // rows and a limit of 200000, the 5 oldest rows by date_time are removed.
            getWritableDatabase().compileStatement("DELETE FROM event WHERE id IN (    SELECT id    FROM event    ORDER BY date_time DESC    LIMIT " + i + ", " + Integer.MAX_VALUE + ")").execute();
        }
    }

    public EventCache(Context context, String str) {
        // A path starting with the separator is treated as absolute, and its parent directories
        // are created so SQLite can create the file there. Other names are left for the helper to
        // resolve.
        if (str.startsWith(File.separator)) {
            File parentFile = new File(str).getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
        }
        // Building the helper does not open the file; that happens on the first readable or
        // writable database request.
        this.database = new EventDatabase(context, str, new EventCacheErrorHandler());
    }

    @Override
    public boolean putEvents(List<EventData> list) {
        return this.database.putEvents(list);
    }

    @Override
    public EventData getLatestEvent() {
        // When tracking is disabled, this logs an IllegalStateException and returns null instead
        // of reading.
        if (EventTracker.getInstance().isEnabled()) {
            return this.database.getLatestEvent();
        }
        Logger2.error(new IllegalStateException());
        return null;
    }

    @Override
    public List<EventData> getEvents(int i) {
        if (EventTracker.getInstance().isEnabled()) {
            // When tracking is disabled, this returns an empty list.
            return this.database.getEvents(i);
        }
        Logger2.error(new IllegalStateException());
        return new ArrayList();
    }

    @Override
    public boolean isEmpty() {
        // Unlike reads and deletes, this and putEvents are not gated on the tracker being enabled.
        return this.database.isEmpty();
    }

    @Override
    public long getCount() {
        return 0L;
    }

    @Override
    public void deleteEvents(List<String> list) {
        if (EventTracker.getInstance().isEnabled()) {
            // When tracking is disabled, nothing is deleted and only the error is logged.
            this.database.deleteEvents(list);
        } else {
            Logger2.error(new IllegalStateException());
        }
    }
}
