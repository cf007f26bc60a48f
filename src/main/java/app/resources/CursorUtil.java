/*
 * Converts Android Cursor rows into JSON, copies cursors and ContentValues, and renders both as
 * text for logging. rowToJson reads only the current row. cursorToJsonArray, copyCursor and
 * dumpCursor walk forward with moveToNext from wherever the cursor stands, so a caller that wants
 * every row must place it before the first row. getValue picks the Java type for each column and
 * supplies copyCursor's rows.
 */
package app.resources;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressWarnings("all")
public class CursorUtil {

  /**
   * Only string, integer and float columns are written, so BLOB and NULL columns are left out of
   * the object. An error on one column is printed and skipped, so the other columns still appear.
   */
  public static JSONObject rowToJson(Cursor cursor) {
    JSONObject rowJson = new JSONObject();
    for (String colN : cursor.getColumnNames()) {
      int i = cursor.getColumnIndex(colN);
      if (i == -1) {
        continue;
      }
      int type = cursor.getType(i);
      try {
        if (Cursor.FIELD_TYPE_STRING == type) {
          rowJson.putOpt(colN, cursor.getString(i));
        } else if (Cursor.FIELD_TYPE_INTEGER == type) {
          rowJson.putOpt(colN, cursor.getLong(i));
        } else if (Cursor.FIELD_TYPE_FLOAT == type) {
          rowJson.putOpt(colN, cursor.getFloat(i));
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return rowJson;
  }

  public static JSONArray cursorToJsonArray(Cursor cursor) {
    // Returns null for a null cursor or when any row fails. A cursor already past its last row
    // gives an empty array.
    if (cursor == null) {
      return null;
    }
    JSONArray rowJsonArray = null;
    try {
      rowJsonArray = new JSONArray();
      while (cursor.moveToNext()) {
        rowJsonArray.put(rowToJson(cursor));
      }
    } catch (Exception e) {
      e.printStackTrace();
      rowJsonArray = null;
    }
    return rowJsonArray;
  }

  public static Object getValue(Cursor cursor, int i) {
    Object retrievedField = null;
    int type = cursor.getType(i);
    if (Cursor.FIELD_TYPE_STRING == type) {
      retrievedField = cursor.getString(i);
    } else if (Cursor.FIELD_TYPE_INTEGER == type) {
      long longbr = cursor.getLong(i);
      // An integer that fits in an int comes back as Integer and a larger one as Long: 5 gives
      // Integer 5, and 3000000000 gives Long. A NULL column returns null.
      retrievedField = (longbr >= Integer.MIN_VALUE && longbr <= Integer.MAX_VALUE) ? (int) longbr : longbr;
    } else if (Cursor.FIELD_TYPE_FLOAT == type) {
      retrievedField = cursor.getFloat(i);
    } else if (Cursor.FIELD_TYPE_BLOB == type) {
      retrievedField = cursor.getBlob(i);
    }
    return retrievedField;
  }

  @Deprecated
  public static Cursor copyCursor(Cursor src) {
    if (src == null) {
      return null;
    }
    MatrixCursor copy = null;
    try {
      // The row count only sizes the MatrixCursor's initial storage.
      copy = new MatrixCursor(src.getColumnNames(), src.getCount());
      while (src.moveToNext()) {
        int colCount = src.getColumnCount();
        Object[] row = new Object[colCount];
        for (int i = 0; i < colCount; ++i) {
          row[i] = getValue(src, i);
        }
        copy.addRow(row);
      }
    } catch (Exception e) {
      e.printStackTrace();
      copy = null;
    } finally {
      // requery runs in finally, so it happens whether copying succeeded or threw.
      src.requery();
    }
    return copy;
  }

  public static ContentValues copyValues(ContentValues src) {
    if (src == null) {
      return null;
    }
    ContentValues copy = new ContentValues();
    copy.putAll(src);
    return copy;
  }

  public static String dumpCursor(Cursor cursor) {
    return dumpCursor("", cursor);
  }

  public static String dumpCursor(String prefix, Cursor cursor) {
    StringBuilder builder = new StringBuilder(prefix);
    if (cursor == null) {
      builder.append(" null");
    } else {
      // Consumes the cursor, leaving it past the last row. Each row adds one "\nname = value" line
      // per column, read with getString.
      while (cursor.moveToNext()) {
        int count = cursor.getColumnCount();
        for (int i = 0; i < count; ++i) {
          builder.append("\n").append(cursor.getColumnName(i)).append(" = ").append(cursor.getString(i));
        }
      }
    }
    return builder.toString();
  }

  public static String dumpValues(ContentValues values) {
    return dumpValues("", values);
  }

  public static String dumpValues(String prefix, ContentValues values) {
    StringBuilder builder = new StringBuilder(prefix);
    for (String key : values.keySet()) {
      builder.append("\n").append(key).append(" = ").append(values.get(key));
    }
    return builder.toString();
  }
}
